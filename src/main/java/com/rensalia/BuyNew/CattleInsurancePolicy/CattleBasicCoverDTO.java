/*
 * Stores eight String values under cover-related names as a mutable bean extending BaseDTO. Each
 * getter returns its field and each setter overwrites it with the argument unchanged, null
 * included. No method parses, validates or links the values, so numeric-looking fields such as
 * coverRate and si stay text, and any order of setter calls gives the same state.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.DTO.BaseDTO;

public class CattleBasicCoverDTO extends BaseDTO {
    private String coverCode;
    /**
     * coverRate and si are not checked against each other or against any number format, so an
     * empty string is stored as readily as a figure.
     */
    private String coverRate;
    private String si;
    private String riskId;
    /**
     * isSelected is a String rather than a boolean, so any text, null included, is accepted and no
     * true or false value is enforced.
     */
    private String isSelected;
    private String coverType;
    private String cattleInsuranceCoverDetailsId;
    private String cattlePolicy;

    public String getCoverCode() {
        return coverCode;
    }

    public void setCoverCode(String coverCode) {
        this.coverCode = coverCode;
    }

    public String getCoverRate() {
        return coverRate;
    }

    public void setCoverRate(String coverRate) {
        this.coverRate = coverRate;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getCattleInsuranceCoverDetailsId() {
        return cattleInsuranceCoverDetailsId;
    }

    public void setCattleInsuranceCoverDetailsId(String cattleInsuranceCoverDetailsId) {
        this.cattleInsuranceCoverDetailsId = cattleInsuranceCoverDetailsId;
    }

    public String getCattlePolicy() {
        return cattlePolicy;
    }

    public void setCattlePolicy(String cattlePolicy) {
        this.cattlePolicy = cattlePolicy;
    }
}
