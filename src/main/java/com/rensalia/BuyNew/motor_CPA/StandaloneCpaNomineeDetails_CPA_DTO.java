/*
 * Holds one nominee of a standalone compulsory personal accident cover: the name, age, share and
 * id of the policy the nominee belongs to, all as Strings.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * One nominee of a standalone compulsory personal accident cover.
 */
public class StandaloneCpaNomineeDetails_CPA_DTO extends BaseDTO {
    /**
     * Age and share are plain text, so nothing here checks a range or whether the shares of
     * several nominees add up to any total.
     */
    private String age;
    private String cpaPolicyId;
    private String name;
    private String share;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCpaPolicyId() {
        return cpaPolicyId;
    }

    public void setCpaPolicyId(String cpaPolicyId) {
        this.cpaPolicyId = cpaPolicyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
