package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: a fresh app, an editor on screen, and the keyboard started for it
 * as the system starts an input method.
 */
class KeyboardHost {
    final EditText editor;
    final MyKeyboard keyboard;

    KeyboardHost() {
        ReflectionHelpers.setStaticField(SharedPref1.class, "instance", null);
        ReflectionHelpers.setStaticField(DBManager1.class, "instance", null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        // The window has focus, so that the editor takes the keyboard's key events.
        Shadow.<ShadowViewRootImpl>extract(editor.getViewRootImpl()).callWindowFocusChanged(true);
        keyboard = Robolectric.setupService(MyKeyboard.class);
        startInput();
    }

    void startInput() {
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(editorInfo);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, keyboard, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, editorInfo),
                ClassParameter.from(boolean.class, false));
    }

    /** One key as KeyboardView reports it: pressed, typed, released. */
    void tap(int... codes) {
        for (int code : codes) {
            keyboard.onPress(code);
            keyboard.onKey(code, new int[]{code});
            keyboard.onRelease(code);
            shadowOf(getMainLooper()).idle();
        }
    }

    String text() {
        return editor.getText().toString();
    }

    String firstKeyLabel() {
        return MyKeyboard.kv.getKeyboard().getKeys().get(0).label.toString();
    }
}
