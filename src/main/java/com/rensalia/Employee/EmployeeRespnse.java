/*
 * Holds one row of the employee report as parsed by Gson, with eleven string fields tied to fixed
 * JSON keys through @SerializedName, each paired with a getter and a setter. Gson builds instances
 * through the no-argument constructor and then fills the fields by their annotated keys. The full
 * constructor lets code build a row directly.
 */
package com.rensalia.Employee;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable allows instances to be written with Java serialization, for example into a Bundle.
 */
public class EmployeeRespnse implements Serializable {

    /**
     * The annotation, not the field name, decides the JSON key, so a field can be renamed as long
     * as the annotation stays the same.
     */
    @SerializedName("officecode")
    private String officecode;

    @SerializedName("offname")
    private String offname;

    @SerializedName("srctypedesc")
    private String srctypedesc;

    @SerializedName("channel")
    private String channel;

    @SerializedName("segmnt")
    private String segmnt;

    @SerializedName("newrenewal")
    private String newrenewal;

    /**
     * Counts and premiums are kept as strings. Gson turns a JSON number such as 12.50 into the
     * text "12.50", so callers must parse the value before doing arithmetic.
     */
    @SerializedName("policycountforday")
    private String policycountforday;

    @SerializedName("premiumforday")
    private String premiumforday;

    @SerializedName("policycountupto")
    private String policycountupto;

    @SerializedName("premiumupto")
    private String premiumupto;

    /**
     * Gson matches keys by exact case, so this key must arrive as premmt500CNT.
     */
    @SerializedName("premmt500CNT")
    private String premmt500CNT;

    /**
     * Gson uses this constructor, and any key missing from the JSON leaves its field null.
     */
    public EmployeeRespnse() {

    }

    /**
     * All parameters are strings, so passing them in the wrong order still compiles and fills the
     * wrong fields without any error.
     */
    public EmployeeRespnse(String officecode, String offname, String srctypedesc, String channel, String segmnt,
                           String newrenewal, String policycountforday, String premiumforday, String policycountupto, String premiumupto,
                           String premmt500CNT) {
        this.officecode = officecode;
        this.offname = offname;
        this.srctypedesc = srctypedesc;
        this.channel = channel;
        this.segmnt = segmnt;
        this.newrenewal = newrenewal;
        this.policycountforday = policycountforday;
        this.premiumforday = premiumforday;
        this.policycountupto = policycountupto;
        this.premiumupto = premiumupto;
        this.premmt500CNT = premmt500CNT;
    }

    public String getOfficecode() {
        return officecode;
    }

    public void setOfficecode(String officecode) {
        this.officecode = officecode;
    }

    public String getOffname() {
        return offname;
    }

    public void setOffname(String offname) {
        this.offname = offname;
    }

    public String getSrctypedesc() {
        return srctypedesc;
    }

    public void setSrctypedesc(String srctypedesc) {
        this.srctypedesc = srctypedesc;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSegmnt() {
        return segmnt;
    }

    public void setSegmnt(String segmnt) {
        this.segmnt = segmnt;
    }

    public String getNewrenewal() {
        return newrenewal;
    }

    public void setNewrenewal(String newrenewal) {
        this.newrenewal = newrenewal;
    }

    public String getPolicycountforday() {
        return policycountforday;
    }

    public void setPolicycountforday(String policycountforday) {
        this.policycountforday = policycountforday;
    }

    public String getPremiumforday() {
        return premiumforday;
    }

    public void setPremiumforday(String premiumforday) {
        this.premiumforday = premiumforday;
    }

    public String getPolicycountupto() {
        return policycountupto;
    }

    public void setPolicycountupto(String policycountupto) {
        this.policycountupto = policycountupto;
    }

    public String getPremiumupto() {
        return premiumupto;
    }

    public void setPremiumupto(String premiumupto) {
        this.premiumupto = premiumupto;
    }

    /**
     * Returns null when the response had no premmt500CNT key.
     */
    public String getPremmt500CNT() {
        return premmt500CNT;
    }

    public void setPremmt500CNT(String premmt500CNT) {
        this.premmt500CNT = premmt500CNT;
    }

}
