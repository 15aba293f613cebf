/*
 * Holds one motor product, its productId and name, with the list of policy types offered under it,
 * plus the inherited errorCode.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;
import java.util.ArrayList;

/**
 * Motor product with its policy types.
 */
public class Product_CPA_DTO extends BaseDTO {
    private String name;
    /**
     * Kept by reference: the setter stores the given list and the getter hands back the same list,
     * so edits made through either side show in both. Null until set.
     */
    private ArrayList<PolicyTypeses_CPA_DTO> policyTypeses;
    private String productId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<PolicyTypeses_CPA_DTO> getPolicyTypeses() {
        return policyTypeses;
    }

    public void setPolicyTypeses(ArrayList<PolicyTypeses_CPA_DTO> policyTypeses) {
        this.policyTypeses = policyTypeses;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
