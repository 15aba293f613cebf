/*
 * Holds the four text fields of one claim document type as plain public fields.
 */
package com.rensalia.Surveyor;

public class DocumentTypeData {

    public String error_code;

    public String claim_document_code;

    public String claim_document_type;

    public String description;

}
