/*
 * Drives MyKeyboard through KeyboardHost the way the system and KeyboardView would, and checks the
 * text in a real EditText. The tests cover typing and committing Urdu letters, switching to
 * symbols and to English, dictionary suggestions and picking them, the done key, long-press
 * alternates, and vibration. Each test builds a fresh host, which resets the SharedPref1 and
 * DBManager1 singletons, and reads the keyboard's static fields kv, popup, textView and
 * mActiveKeyboard directly.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    @Test
    public void typesUrduWordsThatSeparatorsCommit() {
        KeyboardHost host = new KeyboardHost();
        // The Urdu layout is the starting layout; throughout these tests the first key's label
        // tells the layouts apart.
        assertEquals("ق", host.firstKeyLabel());

        // The codes are Unicode code points, which the keyboard types as characters; these four
        // give the word checked on the next line.
        host.tap(1587, 1604, 1575, 1605);
        assertEquals("سلام", host.text());
        // A composing span starting at 0 shows that the letters are still an uncommitted composing
        // word.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(host.editor.getText()));

        host.tap(1748);
        assertEquals("سلام۔", host.text());
        // -1 means there is no composing span, so the separator committed the word together with
        // itself.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(host.editor.getText()));

        // Delete removes only the separator, then 1576 and a newline are typed, giving one more
        // letter and a line break after the word.
        host.tap(Keyboard.KEYCODE_DELETE, 1576, 10);
        assertEquals("سلامب\n", host.text());

        // Each letter's code is read from the key whose label matches it, so the test follows
        // whatever codes the layout assigns to those keys.
        for (String letter : "م ی ں ذ ڑ ژ".split(" ")) {
            host.tap(MyKeyboard.kv.getKeyboard().getKeys().stream()
                    .filter(key -> letter.equals(String.valueOf(key.label))).findFirst().get().codes[0]);
        }
        assertEquals("سلامب\nمیںذڑژ", host.text());
    }

    @Test
    public void symbolsKeySwitchesLayoutAndTypesNothing() {
        KeyboardHost host = new KeyboardHost();
        // KEYCODE_CANCEL acts as the symbols toggle here: it swaps the layout and commits nothing,
        // and a second tap swaps back.
        host.tap(Keyboard.KEYCODE_CANCEL);
        assertEquals("1", host.firstKeyLabel());
        assertEquals("", host.text());
        host.tap(Keyboard.KEYCODE_CANCEL);
        assertEquals("ق", host.firstKeyLabel());
    }

    @Test
    public void languageKeySwitchesToEnglishForTheNextInputView() {
        KeyboardHost host = new KeyboardHost();
        // The language key switches the layout at once and records en_US in the static
        // mActiveKeyboard.
        host.tap(LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH);
        assertEquals("q", host.firstKeyLabel());
        assertEquals("en_US", MyKeyboard.mActiveKeyboard);

        // A new input session must keep English, so the choice survives startInput.
        host.startInput();
        assertEquals("q", host.firstKeyLabel());
        // The second shift tap turns caps off again, so only h is capitalised and the shift key
        // ends up with the caps-off icon.
        host.tap(Keyboard.KEYCODE_SHIFT, 'h', Keyboard.KEYCODE_SHIFT, 'i');
        assertEquals("Hi", host.text());
        Keyboard.Key shift = MyKeyboard.kv.getKeyboard().getKeys().stream()
                .filter(key -> key.codes[0] == Keyboard.KEYCODE_SHIFT).findFirst().get();
        assertEquals(R.drawable.ic_capsoff, shadowOf(shift.icon).getCreatedFromResId());

        // After switching back to Urdu, a new session shows the Urdu layout again.
        host.tap(LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH);
        host.startInput();
        assertEquals("ق", host.firstKeyLabel());
    }

    @Test
    public void suggestionsComeFromTheDictionaryAndAPickCommitsIt() {
        // The lookup task runs on the calling thread, so the suggestions are in place as soon as
        // the letters are typed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        KeyboardHost host = new KeyboardHost();
        host.tap(1662, 1575);
        RecyclerView list = host.keyboard.root.findViewById(R.id.suggestion_list);
        // Nothing lays the list out under Robolectric, so it is measured and laid out by hand;
        // without this, getChildAt would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        // Three suggestions come back for the two typed letters.
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // Picking the second row replaces the composing word with that suggestion and adds a space
        // after it.
        assertEquals("پاکستان ", host.text());
    }

    @Test
    public void aPickInsideTextCommitsTheTypedWordWhileItsLookupRuns() {
        List<Runnable> lookups = new ArrayList<>();
        // Lookups are held instead of run, so the test decides when one finishes.
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
        KeyboardHost host = new KeyboardHost();
        host.editor.setText("xy");
        host.editor.setSelection(1);
        host.tap(1662, 1575);
        // the first letter's lookup runs while the second letter is already typed
        lookups.get(0).run();
        // Position 0 is picked from the list that the earlier, stale lookup filled; the text shows
        // that the typed letters were committed at the cursor between x and y, followed by a
        // space.
        host.keyboard.pickSuggestionManually(0);
        assertEquals("xپا y", host.text());
        // x, the two letters and the space make 4, so the cursor sits just before y.
        assertEquals(4, host.editor.getSelectionStart());
    }

    @Test
    public void doneKeySendsAWholeEnterPress() {
        KeyboardHost host = new KeyboardHost();
        List<Integer> enter = new ArrayList<>();
        host.editor.setOnKeyListener((view, code, event) -> {
            enter.add(event.getAction());
            return false;
        });
        // KEYCODE_DONE must reach the editor as a whole key press: exactly one down event followed
        // by one up event.
        host.tap(Keyboard.KEYCODE_DONE);
        assertEquals(Arrays.asList(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), enter);
    }

    @Test
    public void longPressTypesTheAlternateLetterAndShowsIt() throws InterruptedException {
        KeyboardHost host = new KeyboardHost();
        for (Keyboard.Key key : MyKeyboard.kv.getKeyboard().getKeys()) {
            // Long-pressing the key whose first code is 1575 must be handled, which onLongPress
            // reports by returning true.
            if (key.codes[0] == 1575) {
                assertTrue(MyKeyboard.kv.onLongPress(key));
            }
        }
        assertEquals("آ", host.text());
        assertEquals("آ", MyKeyboard.textView.getText().toString());
        assertTrue(MyKeyboard.popup.isShowing());
        // The popup closes half a second after the press; wait for its timer so it can't run into another test.
        Thread.sleep(500);
        // The loop polls for up to five seconds, idling the main looper so that the popup's
        // delayed close can run.
        long end = System.currentTimeMillis() + 5000;
        while (MyKeyboard.popup.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(MyKeyboard.popup.isShowing());

        // The keyboard is drawn onto an off-screen canvas and every drawn string is collected, so
        // that each alternate-letter hint listed below can be checked for.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888));
        MyKeyboard.kv.onDraw(canvas);
        StringBuilder drawn = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            drawn.append(shadowOf(canvas).getDrawnTextEvent(i).text).append(' ');
        }
        // Each drawn string is followed by a space in the joined text, so a hint matches only a
        // drawn string that ends with it.
        for (String hint : "\u0622 \u0679 \u063a \u062e \u06be \u0634 \u0636 \u06bc \u0626 \u0638 \u0624 \u0688 \u062b".split(" ")) {
            assertTrue(hint, drawn.toString().contains(hint + " "));
        }
    }

    @Test
    public void vibratesOnlyWhenTurnedOn() {
        KeyboardHost host = new KeyboardHost();
        android.os.Vibrator vibrator = host.keyboard.getSystemService(android.os.Vibrator.class);
        host.tap(1576);
        // Vibration is off by default, since no isvibration preference has been saved.
        assertFalse(shadowOf(vibrator).isVibrating());
        SharedPref1.getInstance(host.keyboard).savePref("isvibration", true);
        host.tap(1576);
        // Once the preference is on, a key press vibrates for 70 milliseconds.
        assertEquals(70, shadowOf(vibrator).getMilliseconds());
    }
}
