/*
 * Gson data holder for one relationship entry: each private field is read from and written to the
 * JSON key named in its @SerializedName, and the getters and setters read or replace the stored
 * values with no checks or conversion. Fields declared as Object receive whatever generic value
 * Gson builds for the JSON (Double, String, Boolean, List, Map or null), so callers must check the
 * runtime type before using them.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeRelationList {
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("id")
    @Expose
    private Object id;
    /**
     * Typed String unlike id, so Gson stores a JSON number here as its text, for example 4 becomes
     * "4".
     */
    @SerializedName("relationshipId")
    @Expose
    private String relationshipId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("inliasIdentId")
    @Expose
    private Object inliasIdentId;
    /**
     * Declared as Object, so under default Gson rules a JSON number such as 3 arrives as the
     * Double 3.0, not an Integer; cast to Number before comparing or sorting.
     */
    @SerializedName("sortOrder")
    @Expose
    private Object sortOrder;
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getInliasIdentId() {
        return inliasIdentId;
    }

    public void setInliasIdentId(Object inliasIdentId) {
        this.inliasIdentId = inliasIdentId;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Object sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }
}
