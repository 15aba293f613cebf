/*
 * Request body for Gson: each field is marked @Expose and renamed by @SerializedName, so a Gson
 * set to skip unexposed fields writes exactly these four keys with capitalised names. The
 * accessors pass values through unchanged.
 */
package com.rensalia.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The four values the broker MIS report service is asked with (UserName, Password, SourceCode, Date).
 */
public class BrokerReportRequest {
	@Expose
	@SerializedName("UserName")
	private String userName;
	@Expose
	@SerializedName("Password")
	private String password;
	@Expose
	@SerializedName("SourceCode")
	private String sourceCode;
	/**
	 * The date is plain text in whatever format the caller builds; nothing here parses or checks
	 * it.
	 */
	@Expose
	@SerializedName("Date")
	private String date;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
}
