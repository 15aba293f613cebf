/*
 * Wraps a list of PolicySearchResultDTO rows; the list is null until set, and the setter keeps the
 * caller's reference rather than a copy.
 */
package com.rensalia.DTO;

import java.util.List;

public class SearchPolicyDashboardDTO extends BaseDTO {
	private static final long serialVersionUID = -5424482745882556373L;

	private List<PolicySearchResultDTO> policySearchResultDTOList;

	public List<PolicySearchResultDTO> getPolicySearchResultDTOList() {
		return policySearchResultDTOList;
	}

	public void setPolicySearchResultDTOList(List<PolicySearchResultDTO> policySearchResultDTOList) {
		this.policySearchResultDTOList = policySearchResultDTOList;
	}

}
