/*
 * A callback pair that SelectLangAdapterS invokes when a language row is tapped.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.view.View;

public interface SelectLangInterface {
    void onSeletecLanguage(View view, int position, String tag, String language);

    void onclick(View view, int position, String tag, int imageResource);
}
