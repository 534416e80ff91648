/*
 * Holds a language's name and code, plus a confirmation question built once from the name.
 */
package com.alletec.player.models;

/** A language the app offers: its display name and code, and the confirmation text for switching to it. */
public class LanguageModel {
    private String languageName;
    private String languageCode;
    private String confirmChangeToThisLangauge;

    public LanguageModel(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        // A null name gives "Change language to ?". The text is not rebuilt when setLanguageName
        // is called later; only setConfirmChangeToThisLangauge changes it.
        this.confirmChangeToThisLangauge = "Change language to " + (languageName == null ? "" : languageName.trim()) + "?";
    }

    public String getLanguageName() { return languageName; }
    public void setLanguageName(String languageName) { this.languageName = languageName; }
    public String getLanguageCode() { return languageCode; }
    public void setLanguageCode(String languageCode) { this.languageCode = languageCode; }
    public String getConfirmChangeToThisLangauge() { return confirmChangeToThisLangauge; }
    public void setConfirmChangeToThisLangauge(String text) { this.confirmChangeToThisLangauge = text; }
}
