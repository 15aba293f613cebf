/*
 * Holds one assignee as a JSON object, with Gson mapping each field to the key given in its
 * annotation. No field has a default, so any that is never set stays null, and Gson leaves null
 * fields out of its output unless serializing nulls is turned on.
 */
package com.rensalia.module.bharat_darshan_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatDarshanAssigneeDetail {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("age")
    @Expose
    private String age;
    /**
     * Boxed Integer, unlike the String fields beside it, so unboxing an unset value into an int
     * throws NullPointerException.
     */
    @SerializedName("proposerRelationId")
    @Expose
    private Integer proposerRelationId;
    @SerializedName("sharePerc")
    @Expose
    private String sharePerc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Integer getProposerRelationId() {
        return proposerRelationId;
    }

    public void setProposerRelationId(Integer proposerRelationId) {
        this.proposerRelationId = proposerRelationId;
    }

    public String getSharePerc() {
        return sharePerc;
    }

    public void setSharePerc(String sharePerc) {
        this.sharePerc = sharePerc;
    }

}
