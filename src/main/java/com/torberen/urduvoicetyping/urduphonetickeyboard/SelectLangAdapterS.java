/*
 * Shows a list of LanguagesModel rows in a RecyclerView, loading each row's flag drawable by name
 * and showing the radio button only on the row whose language matches the one last saved in the
 * "RecentPositions" preferences. Tapping a row first saves that row's fields to those preferences,
 * then calls the listener's onclick and then onSeletecLanguage. filter rebuilds the shown list
 * from the allLanguages copy taken in the constructor, so the constructor must run before any
 * filtering.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class SelectLangAdapterS extends RecyclerView.Adapter<SelectLangAdapterS.Holder> {
    /**
     * Static, so each new adapter replaces the copy for every instance, and filter on any adapter
     * reads the latest one.
     */
    public static ArrayList<LanguagesModel> allLanguages = null;
    SelectLangInterface clickListener;
    Context context;
    ArrayList<LanguagesModel> arrayList = null;
    ArrayList<LanguagesModel> recentlst = null;
    int recentpos1 = 0;
    int val;

    public SelectLangAdapterS(Context context, ArrayList<LanguagesModel> arrayList, int val) {
        this.context = context;
        // The caller's list is kept by reference, so clearing and refilling it in filter also
        // changes the caller's list.
        this.arrayList = arrayList;
        this.val = val;
        // Unfiltered copy used to restore the list after searching
        allLanguages = new ArrayList<>();
        allLanguages.addAll(arrayList);
        this.recentlst = new ArrayList<>();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView language;
        ImageView imageView;
        RadioButton radioButton;
        LinearLayout linear_customrow;

        public Holder(View view) {
            super(view);
            this.language = view.findViewById(R.id.txtlang);
            this.imageView = view.findViewById(R.id.imgFlag);
            this.radioButton = view.findViewById(R.id.radLng);
            this.linear_customrow = view.findViewById(R.id.linear_customrow);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_row_select_from, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The flag string is turned into a resource name, e.g. flag "fl_pk" gives
        // "drawable/fl_pk"; getIdentifier returns 0 when no such drawable exists, and then the
        // image is left as it was.
        String format = String.format("drawable/%s", this.arrayList.get(position).getFlag());
        final int identifier = this.context.getResources().getIdentifier(format, null, this.context.getPackageName());
        if (identifier > 0) {
            holder.imageView.setImageResource(identifier);
        }
        holder.language.setText(this.arrayList.get(position).getLanguage());
        // Preferences are read again on every bind, so a choice saved by a tap shows up once rows
        // are rebound.
        LanguagesModel recent = getRecent();
        // Mark the most recently chosen language
        if (this.arrayList.get(position).getLanguage().equals(recent.getLanguage())) {
            holder.radioButton.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setVisibility(View.GONE);
        }
        holder.linear_customrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured at bind time and indexes the current, possibly
                // filtered, arrayList. Saving comes before the callbacks, so a listener that calls
                // getRecent already sees the new choice.
                savePref("RecentPositions", position);
                // identifier may be 0 when the flag had no drawable.
                clickListener.onclick(view, position, "rad", identifier);
                clickListener.onSeletecLanguage(view, position, "rad", arrayList.get(position).getLanguage());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public void setClickListener(SelectLangInterface selectLangInterface) {
        this.clickListener = selectLangInterface;
    }

    /**
     * A case-insensitive prefix match in the default locale, e.g. "ur" keeps "Urdu" but not
     * "Kurdish"; an empty query restores every language.
     */
    public void filter(String query) {
        String lowerCase = query.toLowerCase(Locale.getDefault());
        this.arrayList.clear();
        if (lowerCase.length() == 0) {
            this.arrayList.addAll(allLanguages);
        } else {
            Iterator<LanguagesModel> it = allLanguages.iterator();
            while (it.hasNext()) {
                LanguagesModel next = it.next();
                if (next.getLanguage().toLowerCase(Locale.getDefault()).startsWith(lowerCase)) {
                    this.arrayList.add(next);
                    notifyDataSetChanged();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Overwrites the previous choice under fixed keys that getRecent reads back, so the key names
     * in both methods must stay the same.
     */
    public void savePref(String prefName, int position) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(prefName, 0).edit();
        String language = this.arrayList.get(position).getLanguage();
        String country_code = this.arrayList.get(position).getCountry_code();
        String language_code = this.arrayList.get(position).getLanguage_code();
        String flag = this.arrayList.get(position).getFlag();
        int id = this.arrayList.get(position).getId();
        edit.putString("languages", language);
        edit.putString("countrycodes", country_code);
        edit.putString("langcodes", language_code);
        edit.putString("flags", flag);
        edit.putInt("ids", id);
        edit.apply();
    }

    /**
     * Stores a plain int under a caller-chosen key; getPref reads it back.
     */
    public void savePrefLang(String prefName, int position, String key) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(prefName, 0).edit();
        edit.putInt(key, position);
        edit.apply();
    }

    public int getPref(String prefName, String key) {
        // Returns 0 when the key was never saved.
        return this.context.getSharedPreferences(prefName, 0).getInt(key, 0);
    }

    /**
     * Builds a new model from the saved values, using empty strings and 0 for any field that was
     * never saved.
     */
    public LanguagesModel getRecent() {
        LanguagesModel languagesModel = new LanguagesModel();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("RecentPositions", 0);
        languagesModel.setLanguage(sharedPreferences.getString("languages", ""));
        languagesModel.setCountry_code(sharedPreferences.getString("countrycodes", ""));
        languagesModel.setLanguage_code(sharedPreferences.getString("langcodes", ""));
        languagesModel.setFlag(sharedPreferences.getString("flags", ""));
        languagesModel.setId(sharedPreferences.getInt("ids", 0));
        return languagesModel;
    }
}
