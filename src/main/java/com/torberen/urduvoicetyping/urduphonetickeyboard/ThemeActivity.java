package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the keyboard's look: the light (grey) one or the black one. The keyboard reads the
 * choice when it next builds its input view.
 */
public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        findViewById(R.id.imageView).setOnClickListener(v -> saveTheme(true));
        findViewById(R.id.img).setOnClickListener(v -> saveTheme(false));
    }

    private void saveTheme(boolean white) {
        SharedPref1.getInstance(this).savePref("isWhite", white);
        SharedPref1.getInstance(this).savePref("isBlack", !white);
        finish();
    }
}
