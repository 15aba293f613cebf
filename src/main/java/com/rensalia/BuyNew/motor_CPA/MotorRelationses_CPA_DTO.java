/*
 * Ties one city, manufacturer, model, variant and product together; instances form the
 * motorRelationses list of a MotorManufacturer_CPA_DTO. Each field is a plain reference, set and
 * returned as is. Java serialization, inherited through BaseDTO, writes every field except the
 * transient manufacturer link.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.CityDTO;

/**
 * One manufacturer/model/variant/city relation.
 */
public class MotorRelationses_CPA_DTO extends BaseDTO {
    private CityDTO cityDTO;
    private transient MotorManufacturer_CPA_DTO motorManufacturerDTO; // back-reference of the manufacturer's list: not sent (a cycle)
    private MotorModel_CPA_DTO motorModelDTO;
    private MotorVariant_CPA_DTO motorVariantDTO;
    private Product_CPA_DTO productDTO;

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    /**
     * Null after this object is deserialized, because the field is transient. Setting it does not
     * add this entry to that manufacturer's motorRelationses list; that list has to be updated
     * separately.
     */
    public MotorManufacturer_CPA_DTO getMotorManufacturerDTO() {
        return motorManufacturerDTO;
    }

    public void setMotorManufacturerDTO(MotorManufacturer_CPA_DTO motorManufacturerDTO) {
        this.motorManufacturerDTO = motorManufacturerDTO;
    }

    public MotorModel_CPA_DTO getMotorModelDTO() {
        return motorModelDTO;
    }

    public void setMotorModelDTO(MotorModel_CPA_DTO motorModelDTO) {
        this.motorModelDTO = motorModelDTO;
    }

    public MotorVariant_CPA_DTO getMotorVariantDTO() {
        return motorVariantDTO;
    }

    public void setMotorVariantDTO(MotorVariant_CPA_DTO motorVariantDTO) {
        this.motorVariantDTO = motorVariantDTO;
    }

    public Product_CPA_DTO getProductDTO() {
        return productDTO;
    }

    public void setProductDTO(Product_CPA_DTO productDTO) {
        this.productDTO = productDTO;
    }
}
