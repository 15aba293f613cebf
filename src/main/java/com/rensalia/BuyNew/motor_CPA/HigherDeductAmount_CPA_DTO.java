/*
 * Two-field String bean on BaseDTO for one deductible option; both fields start null.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Higher voluntary deductible choice.
 */
public class HigherDeductAmount_CPA_DTO extends BaseDTO {
    /**
     * Text, so parse before arithmetic: new BigDecimal("2500.50") keeps both decimals, while a
     * null argument throws.
     */
    private String amount;
    private String higherDeductId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHigherDeductId() {
        return higherDeductId;
    }

    public void setHigherDeductId(String higherDeductId) {
        this.higherDeductId = higherDeductId;
    }
}
