package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Application;
import android.inputmethodservice.Keyboard;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric, which stands in for the device. It does the host's
 * part only: it sets the default input method that every device has, opens the setup screen and
 * prints what it shows, then starts the keyboard for an editor as the system does and prints its
 * keys. Run with: mvn -B -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/.MyKeyboard");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Setup screen:");
        printTexts(activity.getWindow().getDecorView());

        new KeyboardHost();
        System.out.println("Keyboard:");
        StringBuilder row = new StringBuilder();
        int y = 0;
        for (Keyboard.Key key : MyKeyboard.kv.getKeyboard().getKeys()) {
            if (key.y != y && row.length() > 0) {
                System.out.println(row);
                row.setLength(0);
            }
            y = key.y;
            row.append("[").append(key.label).append("] ");
        }
        System.out.println(row);
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
