/*
 * Mutable pair of community description and id strings behind plain getters and setters; both are
 * null until set.
 */
package com.rensalia.BuyNew.MarinePolicy;

public class CommunityData {


    private String communityDes;
    private String communityId;



    public String getCommunityDes() {
        return communityDes;
    }

    public void setCommunityDes(String communityDes) {
        this.communityDes = communityDes;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

}
