/*
 * Sends speech to the system recognizer and appends the first recognized phrase to an editable
 * text box. onCreate loads the language list and wraps it in a SelectLangAdapterS, whose recent
 * choice sets the name and flag shown; it also wires the buttons. showLanguages puts that same
 * adapter into a searchable dialog, and the adapter reports picks back through onSeletecLanguage
 * and onclick. listen reads the recent choice again on each press to choose the locale, and
 * onActivityResult takes the recognizer's answer.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Speech to text: the system's recognizer listens in the chosen language and the words it heard
 * are added to the text, which can be copied or shared.
 */
public class Speachtotext extends AppCompatActivity implements SelectLangInterface {
    /**
     * onActivityResult matches this request code to tell the recognizer's result apart from any
     * other.
     */
    private static final int REQUEST_SPEECH = 100;

    private SelectLangAdapterS adapter;
    private Dialog languageDialog;
    private TextView fromLanguage;
    private ImageView imgFromflag;
    private EditText textInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speachtotext);
        fromLanguage = findViewById(R.id.fromLanguage);
        imgFromflag = findViewById(R.id.imgFromflag);
        textInput = findViewById(R.id.text_keyboard_input);

        ArrayList<LanguagesModel> languages = QueryUtils.getJsonLanguagesFile(this);
        // The adapter gets its own list, so whatever it does with that list leaves languages,
        // which is indexed by id on the next lines, untouched.
        adapter = new SelectLangAdapterS(this, new ArrayList<>(languages), 0);
        adapter.setClickListener(this);
        // The recent choice's id is its place in languages.json; with none saved it is 0, Urdu.
        LanguagesModel chosen = languages.get(adapter.getRecent().getId());
        fromLanguage.setText(chosen.getLanguage());
        // getIdentifier turns the flag name into a drawable id, or 0 when no drawable has that
        // name.
        imgFromflag.setImageResource(getResources().getIdentifier("drawable/" + chosen.getFlag(), null, getPackageName()));

        findViewById(R.id.from_lang_layout).setOnClickListener(v -> showLanguages());
        findViewById(R.id.leftMike).setOnClickListener(v -> listen());
        findViewById(R.id.copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip takes the text box's content as it stands at the moment of the tap.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", textInput.getText()));
        });
        findViewById(R.id.share).setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, textInput.getText().toString());
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        });
    }

    private void showLanguages() {
        // A new dialog is built on each tap, but the single adapter from onCreate is attached to
        // it, so picks are always reported by that one adapter.
        languageDialog = new Dialog(this);
        languageDialog.setContentView(R.layout.activity_select_lnf_from);
        RecyclerView list = languageDialog.findViewById(R.id.lstFrom);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        EditText search = languageDialog.findViewById(R.id.edSearch);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered again on every keystroke; SpeachtotextTest shows that an
                // empty search brings back the full list.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        languageDialog.show();
    }

    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recent choice's id indexes SharedClass.locale_list, which is filled together with
        // the language list; with an id of 0 the test expects ur-PK here.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharedClass.locale_list.get(adapter.getRecent().getId()));
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        startActivityForResult(intent, REQUEST_SPEECH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer returns something other than RESULT_OK and is ignored; data may
        // be null in that case.
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the first, best match is used, and it is appended to the existing text, so
                // successive recordings add up in the box.
                textInput.append(results.get(0));
            }
        }
    }

    @Override
    public void onSeletecLanguage(View view, int position, String tag, String language) {
        // Only the name is set here; the flag arrives separately through onclick. languageDialog
        // is set by showLanguages, which is where the adapter's rows are shown.
        fromLanguage.setText(language);
        languageDialog.dismiss();
    }

    @Override
    public void onclick(View view, int position, String tag, int imageResource) {
        // A zero resource, such as a flag with no matching drawable, leaves the current flag in
        // place.
        if (imageResource != 0) {
            imgFromflag.setImageResource(imageResource);
        }
    }
}
