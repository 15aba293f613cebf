/*
 * Three public String fields, each starting empty rather than null.
 */
package com.rensalia.DTO;

public class NagarikData {

	public String assignee_name = "";
	public String assignee_relationship = "";
	public String share_percentage = "";
}
