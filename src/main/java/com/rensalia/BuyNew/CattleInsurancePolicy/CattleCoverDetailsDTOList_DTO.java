/*
 * Holds the same eight String field names as CattleBasicCoverDTO, declared in a different order,
 * each with a plain getter and setter, on a class extending BaseDTO. No method converts, validates
 * or combines values. The object can be filled field by field in any order, and a fresh instance
 * reports null for every field until it is set.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.DTO.BaseDTO;

public class CattleCoverDetailsDTOList_DTO extends BaseDTO {

        private String coverCode;
        private String coverRate;
        /**
         * isSelected holds text, not a boolean, so a comparison against it has to match the exact
         * stored string.
         */
        private String isSelected;
        private String si;
        private String coverType;
        private String riskId;
        private String cattlePolicy;
        private String cattleInsuranceCoverDetailsId;

        public String getCoverCode() {
            return coverCode;
        }

        public void setCoverCode(String coverCode) {
            this.coverCode = coverCode;
        }

        public String getCoverRate() {
            return coverRate;
        }

        public void setCoverRate(String coverRate) {
            this.coverRate = coverRate;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getSi() {
            return si;
        }

        public void setSi(String si) {
            this.si = si;
        }

        public String getCoverType() {
            return coverType;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
        }

        public String getRiskId() {
            return riskId;
        }

        public void setRiskId(String riskId) {
            this.riskId = riskId;
        }


        public String getCattleInsuranceCoverDetailsId() {
            return cattleInsuranceCoverDetailsId;
        }

        public void setCattleInsuranceCoverDetailsId(String cattleInsuranceCoverDetailsId) {
            // Setting cattleInsuranceCoverDetailsId leaves every other field untouched, and no
            // link between this id and riskId is enforced here.
            this.cattleInsuranceCoverDetailsId = cattleInsuranceCoverDetailsId;
        }

        public String getCattlePolicy() {
            return cattlePolicy;
        }

        public void setCattlePolicy(String cattlePolicy) {
            this.cattlePolicy = cattlePolicy;
        }
}
