/*
 * Holds the plan chosen for a Bharat Darshan policy as an id and description, bound to JSON by
 * Gson through the SerializedName keys.
 */
package com.rensalia.module.bharat_darshan_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatDarshanPlanOpted {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * An absent id key leaves this null rather than empty, so check for null before comparing it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
