/*
 * Plain holder of public string fields for state, city and branch identifiers and names.
 */
package com.rensalia;

public class LocateData {
	public String state_name, branch_name,city_name,stateId,
	office_state_id, office_state_name, office_city_id, office_city_name,cityId,branch_id;
}
