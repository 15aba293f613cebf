/*
 * Holds one code-and-name pair that Gson maps to the JSON keys tpaCode and tpaName; both are plain
 * strings read and set without checks, and a missing key leaves its field null.
 */
package com.rensalia.module.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TPANameList {

    @SerializedName("tpaCode")
    @Expose
    private String tpaCode;

    @SerializedName("tpaName")
    @Expose
    private String tpaName;

    public String getTpaCode() {
        return tpaCode;
    }

    public void setTpaCode(String tpaCode) {
        this.tpaCode = tpaCode;
    }


    public String getTpaName() {
        return tpaName;
    }

    public void setTpaName(String tpaName) {
        this.tpaName = tpaName;
    }
}
