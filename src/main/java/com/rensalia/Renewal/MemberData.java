/*
 * Serializable member row carrying relation and sum-insured ids with their labels.
 */
package com.rensalia.Renewal;

public class MemberData implements java.io.Serializable {

	String relation_id;
	String relation;
	String member_name;
	
	String sum_insured_id;
	String sum_insured;
}
