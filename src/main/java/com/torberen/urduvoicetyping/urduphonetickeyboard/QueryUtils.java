/*
 * Loads the language list from the languages.json asset. readJSONFromAsset returns the whole file
 * as UTF-8 text. getJsonLanguagesFile parses the "data" array of that text into LanguagesModel
 * objects, and appends each entry's language code and its "language-country" locale to the static
 * lists in SharedClass. Each call appends to those shared lists again.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUtils {

    public static final String LOG_TAG = QueryUtils.class.getName();
public static String subjectO = "gO3dOi*qYr$";
public static String subjectD = "$DiC$ti@rY&";
public static String oProvider = "";

    /**
     * The private constructor blocks instances, leaving only the static members.
     */
    private QueryUtils() {
    }
    /**
     * Return a list of {@link LanguagesModel} objects parsed from the
     * languages.json asset, also filling the language code and locale lists
     * of {@link SharedClass}.
     */
    public static ArrayList<LanguagesModel> getJsonLanguagesFile(Context context) {

        ArrayList<LanguagesModel> languagesModels = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(readJSONFromAsset(context));
            JSONArray jsonArray = root.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {

                LanguagesModel languagesModel = new LanguagesModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                languagesModel.setId(jsonObject.getInt("id"));
                languagesModel.setCountry_code(jsonObject.getString("country_code"));
                languagesModel.setLanguage(jsonObject.getString("language"));
                languagesModel.setLanguage_code(jsonObject.getString("language_code"));

                languagesModel.setFlag(jsonObject.getString("flag"));



                languagesModels.add(languagesModel);
                SharedClass.LANGUAGE_CODES.add(jsonObject.getString("language_code"));
                // For example, language_code "ur" with country_code "PK" adds "ur-PK".
                SharedClass.locale_list.add(languagesModels.get(i).getLanguage_code() + "-" + languagesModels.get(i).getCountry_code());
            }

        } catch (JSONException e) {
            // On a JSON error a toast shows the message, and the entries parsed before the bad one
            // are kept, both in the returned list and in SharedClass.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }

        return languagesModels;
    }


    public static String readJSONFromAsset(Context ctx) {
        String json = null;
        try {
            InputStream is = ctx.getAssets().open("languages.json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null when the asset cannot be opened or read.
            return null;
        }
        return json;
    }

}
