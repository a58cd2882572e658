/*
 * Drives the keyboard inside a KeyboardHost through its mic and emoji buttons under Robolectric
 * shadows. The mic tests cover the recognizer's intent and results, and the permission and network
 * checks that end in toasts. The emoji test covers the popup's grid and its Del button. Each test
 * sets the shadow state it needs before the click it checks.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.Manifest;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceEmojiTest {

    @Test
    public void voiceTypingCommitsTheFirstResultInTheActiveLanguage() {
        // Audio permission is granted so the click reaches the speech recognizer rather than the
        // denial toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        KeyboardHost host = new KeyboardHost();
        host.editor.setText("!");
        // With the cursor at 0, ahead of "!", the later assertion shows the result is inserted at
        // the cursor, not appended.
        host.editor.setSelection(0);
        host.keyboard.root.findViewById(R.id.mic).performClick();

        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The recognizer intent asks for Urdu (Pakistan), the keyboard's active language here.
        assertEquals("ur_PK", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        View speakNow = host.keyboard.root.findViewById(R.id.speak_now);
        assertEquals(View.VISIBLE, speakNow.getVisibility());
        // The speak-now view shows while listening and is hidden once the recognizer reports the
        // end of speech.
        recognizer.triggerOnEndOfSpeech();
        assertEquals(View.GONE, speakNow.getVisibility());

        Bundle results = new Bundle();
        // There are two candidates, but only the first appears in the text.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.Arrays.asList("سلام", "سلامت")));
        recognizer.triggerOnResults(results);
        assertEquals("سلام!", host.text());
        // The inserted word is four characters long, so the cursor moves from 0 to 4 and stays
        // before "!".
        assertEquals(4, host.editor.getSelectionStart());
    }

    @Test
    public void micWithoutPermissionReportsTheDenial() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        KeyboardHost host = new KeyboardHost();
        host.keyboard.root.findViewById(R.id.mic).performClick();
        // The toast shows the denied list in ArrayList form, with each entry printed through
        // DeniedPermission.toString.
        assertEquals("Denied: [android.permission.RECORD_AUDIO]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void micWithoutNetworkAsksForIt() {
        KeyboardHost host = new KeyboardHost();
        // The connectivity service comes from the keyboard's own context, so the host must exist
        // first; a null active network counts as no connection.
        shadowOf(host.keyboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        host.keyboard.root.findViewById(R.id.mic).performClick();
        assertEquals("Internet Connection required!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emojiTapsAreCommittedAndBackspaceDeletes() {
        // AsyncTask work runs inline on the calling thread, so anything the taps start is done
        // before the assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        KeyboardHost host = new KeyboardHost();
        // One key tap puts a character in the text ahead of the emoji; the later assertions show
        // which one.
        host.tap(1576);
        RecyclerView suggestions = host.keyboard.root.findViewById(R.id.suggestion_list);
        MyKeyboard.stickers.performClick();
        // Opening the sticker popup empties the suggestion list.
        assertEquals(0, suggestions.getAdapter().getItemCount());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout content = (LinearLayout) popup.getContentView();
        // Child 0 is the grid and child 1 is the Del button, in the order the popup adds them.
        GridView grid = (GridView) content.getChildAt(0);

        // Position 15 is the last of the popup's sixteen entries.
        grid.performItemClick(null, 15, 15);
        assertEquals("ب⭐", host.text());
        // Del removes the whole emoji and leaves the character from the first tap.
        content.getChildAt(1).performClick();
        assertEquals("ب", host.text());
    }
}
