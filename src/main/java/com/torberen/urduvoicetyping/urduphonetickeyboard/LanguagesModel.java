/*
 * Holds one entry of the language list: a numeric id, the country and language codes, the display
 * name, and a flag name that Speachtotext turns into a drawable.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

/**
 * One language of languages.json.
 */
public class LanguagesModel {
    /**
     * Speachtotext uses the id as an index into the parsed language list and into
     * SharedClass.locale_list, so it must match the entry's place in both.
     */
    private int id;
    private String country_code;
    private String language;
    private String language_code;
    /**
     * This is the name of a drawable, looked up as "drawable/" + flag.
     */
    private String flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
