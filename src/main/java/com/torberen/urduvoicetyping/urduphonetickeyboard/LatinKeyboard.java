package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard layout loaded from one of the res/xml keyboard descriptions.
 */
public class LatinKeyboard extends Keyboard {

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
