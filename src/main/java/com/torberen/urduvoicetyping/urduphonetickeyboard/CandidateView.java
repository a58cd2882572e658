package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The input method's candidates area. Suggestions are shown in the input view's suggestion_list,
 * so this view only keeps the service it belongs to.
 */
public class CandidateView extends View {
    private MyKeyboard mService;

    public CandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setService(MyKeyboard listener) {
        mService = listener;
    }
}
