package com.torberen.urduvoicetyping.urduphonetickeyboard;

import java.util.ArrayList;

/**
 * Language codes and locales of languages.json, filled by QueryUtils.getJsonLanguagesFile.
 */
public class SharedClass {
    public static ArrayList<String> LANGUAGE_CODES = new ArrayList<>();
    public static ArrayList<String> locale_list = new ArrayList<>();
}
