package com.rensalia.PMFBY;

/**
 * One language choice of the PMFBY screen: the id sent as languageId and the name shown.
 */
public class Language_DTO {
    private String languageId;
    private String languageName;

    public Language_DTO(String languageId, String languageName) {
        this.languageId = languageId;
        this.languageName = languageName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }
}
