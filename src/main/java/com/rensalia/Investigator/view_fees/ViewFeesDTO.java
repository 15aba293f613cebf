/*
 * A bean for one paid fee entry that ties the payment (amount, cheque number, bank and cheque
 * date) to the case, claim, policy and insured person it covers. Every field is a string.
 */
package com.rensalia.Investigator.view_fees;

/**
 * One fee payment row of InvestigatorResource/getInvestigatorDetails.
 */
public class ViewFeesDTO {

    /**
     * The amount as text; parse it before summing or comparing, since no number type is used here.
     */
    private String feesPaid;
    private String bankName;
    private String caseNo;
    private String chequeNo;
    private String claimNo;
    /**
     * Held as the server sends it; this class fixes no date format.
     */
    private String dateOfCheque;
    private String insuredName;
    private String policyNumber;

    public String getFeesPaid() {
        return feesPaid;
    }

    public void setFeesPaid(String feesPaid) {
        this.feesPaid = feesPaid;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getDateOfCheque() {
        return dateOfCheque;
    }

    public void setDateOfCheque(String dateOfCheque) {
        this.dateOfCheque = dateOfCheque;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
}
