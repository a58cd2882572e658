/*
 * Checks that tapping a colour choice in ThemeActivity closes it, and that the keyboard view built
 * at the next input start has that background colour and records it in MyKeyboard.mlayoutcolor.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private int keyboardColourAfterChoosing(int choice) {
        KeyboardHost host = new KeyboardHost();
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        activity.findViewById(choice).performClick();
        assertTrue(activity.isFinishing());
        // Input starts only after the activity has handled the click, so the view it builds is the
        // one compared with the choice.
        host.startInput();
        return ((ColorDrawable) host.keyboard.root.getBackground()).getColor();
    }

    @Test
    public void theChosenLookIsTheNextInputView() {
        // R.id.img gives the dark background and the "isBlack" setting; R.id.imageView gives the
        // light one and "isWhite".
        assertEquals(0xFF202124, keyboardColourAfterChoosing(R.id.img));
        assertEquals("isBlack", MyKeyboard.mlayoutcolor);
        assertEquals(0xFFD6D6D6, keyboardColourAfterChoosing(R.id.imageView));
        assertEquals("isWhite", MyKeyboard.mlayoutcolor);
    }
}
