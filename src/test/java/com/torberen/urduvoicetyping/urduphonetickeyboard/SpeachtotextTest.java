/*
 * Runs Speachtotext under Robolectric with its bundled language list. The tests cover searching
 * the language dialog, a pick being shown and remembered by a new activity, the recognizer request
 * and its result, and copy and share. The dialog is found through ShadowDialog.getLatestDialog
 * because the activity keeps it in a private field.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeachtotextTest {

    private static Speachtotext start() {
        return Robolectric.buildActivity(Speachtotext.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchNarrowsTheListByPrefixAndEmptyGivesItBack() {
        Speachtotext activity = start();
        activity.findViewById(R.id.from_lang_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.lstFrom);
        EditText search = dialog.findViewById(R.id.edSearch);
        // The bundled list has eight languages; searching "ur" leaves one, and clearing the search
        // brings all eight back.
        assertEquals(8, list.getAdapter().getItemCount());
        search.setText("ur");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void aPickIsSavedShownAndKept() {
        Speachtotext activity = start();
        assertEquals("Urdu", text(activity, R.id.fromLanguage));
        activity.findViewById(R.id.from_lang_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt can find
        // them.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.lstFrom);
        // Picking the third row makes its name the shown language and closes the dialog.
        list.getChildAt(2).performClick();
        assertEquals("Arabic", text(activity, R.id.fromLanguage));
        assertFalse(dialog.isShowing());

        // A second activity reads the saved recent choice, so the pick outlives the first screen.
        Speachtotext again = start();
        assertEquals("Arabic", text(again, R.id.fromLanguage));
        again.findViewById(R.id.from_lang_layout).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView marked = ShadowDialog.getLatestDialog().findViewById(R.id.lstFrom);
        // radLng marks the recent choice: it is hidden on the first row and shown on the picked
        // third row.
        assertEquals(View.GONE, marked.getChildAt(0).findViewById(R.id.radLng).getVisibility());
        assertEquals(View.VISIBLE, marked.getChildAt(2).findViewById(R.id.radLng).getVisibility());
    }

    @Test
    public void micAsksTheRecognizerInTheLanguageAndAddsTheResult() {
        Speachtotext activity = start();
        activity.findViewById(R.id.leftMike).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // With nothing picked in this fresh app, the recent id is 0, whose locale is ur-PK.
        assertEquals("ur-PK", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("آپ کیسے ہیں")));
        // receiveResult hands the result to onActivityResult, which appends the first phrase to
        // the text box.
        shadow.receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("آپ کیسے ہیں", text(activity, R.id.text_keyboard_input));
    }

    @Test
    public void copyAndShareTheText() {
        Speachtotext activity = start();
        ((EditText) activity.findViewById(R.id.text_keyboard_input)).setText("سلام");
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clip holds the text box's text as it was when copy was tapped.
        assertEquals("سلام", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, and the ACTION_SEND intent inside it carries the text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("سلام", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
