/*
 * Checks MainActivity's setup flow under Robolectric. The tests cover the first screen, sending
 * the user to input-method settings, moving to step two once this keyboard is enabled, and showing
 * the second layout when it becomes the default input method. They also cover the buttons and
 * drawer items that start other screens or share. Each test starts with another input method as
 * the default, so the activity opens as if this keyboard had not yet been chosen.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the id under which the Secure settings store MyKeyboard as the default input method:
     * the package, a slash, then the class name with a leading dot.
     */
    private static final String OUR_KEYBOARD = "com.torberen.urduvoicetyping.urduphonetickeyboard/.MyKeyboard";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The default is set before the activity is built, so its start-up checks see a different
        // keyboard as the default.
        setDefaultInputMethod("com.example.other/.Keyboard");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void setDefaultInputMethod(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void opensOnStepOneUnderTheToolbar() {
        assertEquals("Urdu Phonetic Keyboard", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, visibility(R.id.firstlay));
        assertEquals(View.GONE, visibility(R.id.sencondlay));
        assertEquals(View.GONE, visibility(R.id.select_keyboard));
        // Starting the activity also leaves the dictionary database copied into place.
        assertTrue(activity.getDatabasePath(activity.getString(R.string.database_name)).exists());
    }

    @Test
    public void enableOpensTheSystemSettingsAndStepTwoFollowsOnceEnabled() {
        activity.findViewById(R.id.enable_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // This lists MyKeyboard among the enabled input methods, as the system would after the
        // user turns it on in settings.
        shadowOf(activity.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(activity.getPackageName(),
                        MyKeyboard.class.getName(), "Urdu", null)));
        // Step two appears only after a pause and resume, so the activity runs its enabled check
        // when it resumes.
        controller.pause().resume();
        assertEquals("Step 2", ((TextView) activity.findViewById(R.id.lable_txt)).getText().toString());
        assertEquals(View.GONE, visibility(R.id.enable_keyboard));
        assertEquals(View.VISIBLE, visibility(R.id.select_keyboard));
    }

    @Test
    public void choosingThisKeyboardShowsTheSecondLayout() {
        activity.findViewById(R.id.select_keyboard).performClick();
        // The setting is changed before the broadcast, so anything reading it on
        // INPUT_METHOD_CHANGED finds MyKeyboard as the default; idling the main looper delivers
        // the broadcast.
        setDefaultInputMethod(OUR_KEYBOARD);
        activity.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, visibility(R.id.firstlay));
        assertEquals(View.VISIBLE, visibility(R.id.sencondlay));

        activity.findViewById(R.id.donet).performClick();
        // The done button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeAndSpeechToTextButtonsOpenTheirScreens() {
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.select_theme).performClick();
        // getNextStartedActivity takes the most recent started intent, so each button's intent is
        // read right after its own click.
        assertEquals(ThemeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.speaktotext).performClick();
        assertEquals(Speachtotext.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsShareAndOpenLinks() {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        ShadowActivity shadow = shadowOf(activity);
        // performIdentifierAction runs the drawer item as a tap would.
        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Urdu Phonetic Keyboard https://play.google.com/store/apps/details?id=com.torberen.urduvoicetyping.urduphonetickeyboard",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The about, privacy and rate items each open a web address with ACTION_VIEW.
        for (int item : new int[]{R.id.nav_aboutus, R.id.nav_privacy, R.id.nav_rate}) {
            navigation.getMenu().performIdentifierAction(item, 0);
            Intent link = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getDataString().startsWith("https://"));
        }
    }
}
