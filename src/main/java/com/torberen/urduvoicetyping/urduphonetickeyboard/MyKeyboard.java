/*
 * Runs an Android soft keyboard that offers Urdu and English layouts plus symbol sets, a
 * horizontal word-suggestion strip, an emoji popup and voice typing. onCreateInputView inflates a
 * themed layout, builds the keyboards, picks Urdu or English from saved preferences and wires the
 * mic and sticker buttons. Key events arrive through onPress, which handles most layout switches,
 * and onKey, which handles delete, enter, shift, separators and characters. Typed letters gather
 * in mComposing as composing text, and each change runs updateCandidates, whose background lookup
 * fills list and the SuggestionAdapter. The fields mComposing, list, caps and mActiveKeyboard are
 * shared by all these paths.
 */
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.intentfilter.androidpermissions.PermissionManager;
import com.intentfilter.androidpermissions.models.DeniedPermission;
import com.intentfilter.androidpermissions.models.DeniedPermissions;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MyKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener, RecognitionListener {
    private String input = "";
    private String output = "";
    /**
     * The word being typed, mirrored into the editor as composing text until it is committed; it
     * is cleared on commit, on start and finish of input and when the selection moves away from
     * it.
     */
    private StringBuilder mComposing = new StringBuilder();
    private StringBuilder mSpecialChar = new StringBuilder();

    /**
     * Not touched by onCreateInputView, so a shift state set earlier survives the view being
     * rebuilt on each onStartInput.
     */
    private boolean caps = false;
    private boolean ismCompletionOn;
    private boolean mCompletionOn;
    private CompletionInfo[] mCompletions;
    /**
     * The words the suggestion strip shows; pickSuggestionManually indexes into it by adapter
     * position, so it must hold the same items, in the same order, as the adapter.
     */
    private ArrayList<String> list;
    private EmojiconsPopup popupWindow = null;
    /**
     * Assigned in onCreateInputView; isNetworkConnected, SelectDataTask and the preference calls
     * read it, so they depend on that method having run first.
     */
    static Context mContext;
    private String mWordSeparators;
    /**
     * Holds the k_layout content; onRelease dismisses it on every key release.
     */
    static PopupWindow popup;
    static LatinKeyboardView kv;
    InputConnection ic;
    private CandidateView mCandidateView;
    private boolean mPredictionOn;
    private Keyboard mCurKeyboard;

    static TextView mSpeakNow;
    SpeechRecognizer mSpeechRecognizer;
    Intent mSpeechRecognizerIntent;

    View root;
    LottieAnimationView loading;
    private RelativeLayout mInputLayout;
    private RecyclerView mSuggestion_rcv;

    public static ImageView settings, stickers;
    private String fcode, flang, tcode, tlang;
    /**
     * mActiveKeyboard holds "ur_PK" or "en_US"; it is the recognizer language and decides whether
     * suggestions are looked up as "english" or "urdu".
     */
    public static String mlayoutcolor = "isWhite", mActiveKeyboard;

    static TextView textView;

    private SuggestionAdapter mSuggestionAdapter;
    private LatinKeyboard keyboard, numbers, urduKeyboard, urduShiftedKeyboard, mSymbolsKeyboard, mSymbolsShiftedKeyboard;


    @Override
    public void onCreate() {
        super.onCreate();
        // Each character of this resource string counts as a word separator in isWordSeparator.
        mWordSeparators = getResources().getString(R.string.word_separators);

    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // The input view is rebuilt for every editor, so the keyboards, listeners and suggestion
        // adapter are all new each time; the empty composing buffer then makes updateCandidates
        // reset the strip.
        setInputView(onCreateInputView());

        mComposing.setLength(0);
        updateCandidates();

    }

    @Override

    public void onFinishInput() {
        super.onFinishInput();
        clearCandidateView();
        mComposing.setLength(0);
        setCandidatesViewShown(false);
    }

    @Override
    public View onCreateInputView() {


        mContext = MyKeyboard.this;

        // Inflating into a new FrameLayout returns that FrameLayout, which becomes the popup
        // content and the source of textView.
        View view = LayoutInflater.from(this).inflate(R.layout.k_layout, new FrameLayout(mContext));


        textView = view.findViewById(R.id.text_slideshow);


        popup = new PopupWindow(mContext);
        popup.setContentView(view);


        // "isWhite" picks the grey layout, "isBlack" the black one; with neither set the grey
        // layout is used and mlayoutcolor keeps whatever value it held before.
        if (SharedPref1.getInstance(mContext).getBooleanPref("isWhite", false)) {
            mlayoutcolor = "isWhite";
            root = getLayoutInflater().inflate(R.layout.popup_layout_grey, null);
        } else if (SharedPref1.getInstance(mContext).getBooleanPref("isBlack", false)) {
            root = getLayoutInflater().inflate(R.layout.popup_layout_black, null);

            mlayoutcolor = "isBlack";
        } else {
            root = getLayoutInflater().inflate(R.layout.popup_layout_grey, null);

        }
        // Dismisses an emoji popup left over from an earlier input view before the new views are
        // bound.
        closeEmoticons();
        settings = root.findViewById(R.id.setting);
        stickers = root.findViewById(R.id.stickers);


        mSpeakNow = root.findViewById(R.id.speak_now);

        loading = root.findViewById(R.id.lootieload);
        ImageView micView = root.findViewById(R.id.mic);

        mInputLayout = root.findViewById(R.id.input_layout);

        kv = root.findViewById(R.id.keyboardview);
        mSuggestion_rcv = root.findViewById(R.id.suggestion_list);


        // Some layouts share a resource: numbers and both symbol keyboards load R.xml.symbols, and
        // urduKeyboard and urduShiftedKeyboard both load R.xml.english. They are still separate
        // objects, and all switching code tells them apart by reference (==), so each field must
        // keep its own instance.
        keyboard = new LatinKeyboard(this, R.xml.qwerty);
        numbers = new LatinKeyboard(this, R.xml.symbols);
        urduKeyboard = new LatinKeyboard(this, R.xml.english);
        mSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols);
        urduShiftedKeyboard = new LatinKeyboard(this, R.xml.english);
        mSymbolsShiftedKeyboard = new LatinKeyboard(this, R.xml.symbols);


        // mCurKeyboard is only assigned here, so updateShiftIcon always scans the qwerty keys,
        // whichever layout is on screen.
        mCurKeyboard = keyboard;
        // Defaults to true, so a first run opens the Urdu layout. The saved "mLoc" and
        // mActiveKeyboard value is also the language passed to speech recognition.
        if (SharedPref1.getInstance(mContext).getBooleanPref("isarabic_key", true)) {
            kv.setKeyboard(urduKeyboard);
            SharedPref1.getInstance(mContext).savePref("mLoc", "ur_PK");
            mActiveKeyboard = "ur_PK";
        } else {
            kv.setKeyboard(this.keyboard);
            SharedPref1.getInstance(mContext).savePref("mLoc", "en_US");
            mActiveKeyboard = "en_US";
        }
        kv.setOnKeyboardActionListener(this);
        ic = getCurrentInputConnection();

        // On API 19 and above the mic needs a network; the pending word and suggestions are
        // dropped first so recognized text is not mixed with a half-typed word. Below that level a
        // tap does nothing.
        micView.setOnClickListener(v -> {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isNetworkConnected()) {
                    mComposing.setLength(0);
                    clearCandidateView();
                    updateCandidates();
                    doPermAudio();


                } else {
                    Toast.makeText(mContext, "Internet Connection required!", Toast.LENGTH_LONG).show();
                }
            }


        });
        // Opens a fresh emoji popup and empties the suggestion strip and its word list.
        stickers.setOnClickListener(v -> {
            showEmoticons();
            clearCandidateView();
        });


        // Creates the adapter that setSuggestions feeds; setSuggestions dereferences it for
        // non-empty lists.
        setAdapter();
        // Previews start off; onPress turns them on for character keys and onRelease turns them
        // off again.
        kv.setPreviewEnabled(false);

        kv.setOnKeyboardActionListener(this);
        return root;
    }

    @Override
    public View onCreateCandidatesView() {

        // The framework asks for this view; setService gives it a link back to this service.
        mCandidateView = new CandidateView(this, null);
        mCandidateView.setService(this);
        return mCandidateView;
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);

        // If the current selection in the text view changes, we should
        // clear whatever candidate text we have.
        if (mComposing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            mComposing.setLength(0);
            updateCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        // Editor-supplied completions are shown only while mCompletionOn is set; null clears the
        // strip and null entries are skipped.
        if (mCompletionOn) {
            mCompletions = completions;
            if (completions == null) {
                setSuggestions(null, false, false);
                return;
            }

            ArrayList<String> stringList = new ArrayList<String>();
            for (CompletionInfo ci : completions) {
                if (ci != null) stringList.add(ci.getText().toString());
            }
            setSuggestions(stringList, true, true);
        }
    }

    private boolean isAlphabet(int code) {
        return Character.isLetter(code);
    }

    private void updateCandidates() {
        // list is seeded with the typed word so a tap before the lookup finishes still picks it;
        // each later task result replaces list, so whichever task finishes last decides what is
        // shown. An empty buffer clears the strip but leaves list as it was.
        if (mComposing.length() > 0) {
            SelectDataTask task = new SelectDataTask();
            list = new ArrayList<>();
            list.add(mComposing.toString());
            task.setSubtype(mCurKeyboard);

            task.execute(mComposing.toString());
        } else {
            setSuggestions(null, false, false);
        }
    }

    private void handleCharacter(int primaryCode, int[] keyCodes) {
        // Example: composing "ab" and a press of 'c' while the view is shifted gives "abC"; the
        // new cursor position 1 puts the cursor after the composing text.
        int code = primaryCode;
        if (kv.isShifted()) {
            code = Character.toUpperCase(code);
        }

        mComposing.append((char) code);
        getCurrentInputConnection().setComposingText(mComposing, 1);
        updateCandidates();

    }

    public void setSuggestions(ArrayList<String> suggestions, boolean completions,
                               boolean typedWordValid) {
        // A non-empty list replaces the adapter items; null or empty resets the adapter, and that
        // branch tolerates an adapter that has not been built yet.
        if (suggestions != null && suggestions.size() > 0) {
            mSuggestionAdapter.updateAdapter(suggestions);
        } else if (mSuggestionAdapter != null) {
            mSuggestionAdapter.reset();
        }
    }

    private void setAdapter() {
        mSuggestion_rcv.setVisibility(View.VISIBLE);

        // A tap on a suggestion hands its adapter position to pickSuggestionManually.
        mSuggestionAdapter = new SuggestionAdapter(mContext, new Onclick() {
            @Override
            public void onClick(int pos) {

                pickSuggestionManually(pos);
            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // Horizontal layout makes the suggestions a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSuggestion_rcv.setLayoutManager(layoutManager);
        mSuggestion_rcv.setItemAnimator(new DefaultItemAnimator());
        mSuggestion_rcv.setAdapter(mSuggestionAdapter);
    }


    public void pickSuggestionManually(int index) {
        // Editor completions take priority: the chosen CompletionInfo is committed and the strip
        // is emptied and hidden.
        if (mCompletionOn && mCompletions != null && index >= 0
                && index < mCompletions.length) {
            CompletionInfo ci = mCompletions[index];
            getCurrentInputConnection().commitCompletion(ci);


            if (mSuggestion_rcv != null) {
                mSuggestionAdapter.reset();

                mSuggestion_rcv.setVisibility(View.GONE);
            }
            return;


        } else if (mComposing.length() > 0) {

            mComposing.setLength(index);
            mComposing = new StringBuilder(list.get(index) + " ");
            commitTyped(getCurrentInputConnection());
        }
    }

    /**
     * Commits the buffer as final text; the following updateCandidates sees an empty buffer and
     * clears the strip.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, 1);
            mComposing.setLength(0);
            updateCandidates();

        }
    }

    /**
     * Reads at most 50 characters before the cursor and returns what follows the last space, or
     * all of it when there is none; example: "hello wor" gives "wor". A null from the editor
     * becomes the text "null" through String.valueOf.
     */
    public String getLastWord() {
        CharSequence beforeCursor = getCurrentInputConnection().getTextBeforeCursor(50, 0);
        String text = String.valueOf(beforeCursor);
        return text.substring(text.lastIndexOf(" ") + 1);
    }

    /**
     * A fresh recognizer is created per mic tap, once the previous one is destroyed.
     * mActiveKeyboard ("ur_PK" or "en_US") chooses the language. The "speak now" text and
     * animation stay visible until onEndOfSpeech or onError hides them.
     */
    public void speechRecognizer() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
        mSpeechRecognizer.setRecognitionListener(this);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // "free_form" is the value of RecognizerIntent.LANGUAGE_MODEL_FREE_FORM.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mActiveKeyboard);

        Log.d("avail", " " + SpeechRecognizer.isRecognitionAvailable(mContext));
        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);

        mSpeakNow.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);


    }

    /**
     * Builds a new popup on each call and shows it at the bottom of the keyboard window;
     * closeEmoticons can only dismiss the latest one held in popupWindow.
     */
    public void showEmoticons() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            View view = layoutInflater.inflate(R.layout.emoji_listview_layout, null);

            popupWindow = new EmojiconsPopup(view, MyKeyboard.this);

            popupWindow.setSizeForSoftKeyboard();
            popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.showAtLocation(kv.getRootView(), Gravity.BOTTOM, 0, 0);
            // The popup is dismissed when the library reports the soft keyboard closing.
            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {

                @Override
                public void onKeyboardOpen(int keyBoardHeight) {

                }

                @Override
                public void onKeyboardClose() {

                    if (popupWindow.isShowing())
                        popupWindow.dismiss();
                }
            });


            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
                @Override
                public void onEmojiconClicked(Emojicon emojicon) {

                    // The emoji is appended to the buffer and the whole buffer committed, so a
                    // pending word is committed with it; example: composing "ab" plus an emoji
                    // commits "ab" followed by the emoji.
                    mComposing.append(emojicon.getEmoji());
                    if (mComposing.length() > 0) {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                    }

                }
            });
            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    // Deletes one character before the cursor in the editor; the composing buffer
                    // is not changed.
                    getCurrentInputConnection().deleteSurroundingText(1, 0);
                }
            });
        }
    }

    public void closeEmoticons() {


        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }


    private void playVibration() {

        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 70 milliseconds.
        v.vibrate(70);
    }

    private void playClick(int keyCode) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Code 32 is the space bar and 10 is newline; done plays nothing, delete and every
            // other code get their own effects.
            switch (keyCode) {
                case 32:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                    break;
                case Keyboard.KEYCODE_DONE:
                    break;
                case 10:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                    break;
                case Keyboard.KEYCODE_DELETE:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                    break;
                default:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
            }
        }
    }


    @Override
    public void onPress(int primaryCode) {
        {
            // The language key is handled on press, not in onKey. urduKeyboard switches to
            // qwerty, restoring the shift state from caps, and qwerty switches to urduKeyboard.
            // The choice is saved in "isarabic_key" and "mLoc" so the next onCreateInputView and
            // speech recognition follow it.
            if (primaryCode == LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH) {

                if (kv.getKeyboard() == urduKeyboard) {
                    SharedPref1.getInstance(mContext).savePref("mLoc", "en_US");
                    mActiveKeyboard = "en_US";
                    if (caps) {
                        kv.setKeyboard(keyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                        keyboard.setShifted(caps);
                        kv.setShifted(caps);
                        kv.invalidateAllKeys();
                    } else {
                        kv.setKeyboard(keyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    }

                    SharedPref1.getInstance(mContext).savePref("isarabic_key", false);
                } else if (kv.getKeyboard() == urduShiftedKeyboard) {
                    kv.setKeyboard(keyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                } else if (kv.getKeyboard() == keyboard) {
                    mActiveKeyboard = "ur_PK";
                    SharedPref1.getInstance(mContext).savePref("mLoc", "ur_PK");
                    kv.setKeyboard(urduKeyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                    SharedPref1.getInstance(mContext).savePref("isarabic_key", true);

                } else if (kv.getKeyboard() == numbers) {
                    if (caps) {
                        kv.setKeyboard(keyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                        keyboard.setShifted(caps);
                        kv.setShifted(caps);
                        kv.invalidateAllKeys();
                    } else {
                        kv.setKeyboard(keyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    }
                } else if (kv.getKeyboard() == mSymbolsKeyboard || kv.getKeyboard() == mSymbolsShiftedKeyboard) {
                    if (caps) {
                        kv.setKeyboard(urduShiftedKeyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    } else {
                        kv.setKeyboard(urduKeyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    }
                }
            }
        }
        {
            // Code 500 shows urduKeyboard on press; onKey then handles 500 again and swaps in
            // urduShiftedKeyboard if caps is set.
            if (primaryCode == 500) {
                kv.setKeyboard(urduKeyboard);
                kv.setOnKeyboardActionListener(MyKeyboard.this);
            }
        }
        {
            // Code 1111 shows the first symbols page; it has no case in onKey, so it then falls to
            // handleCharacter there.
            if (primaryCode == 1111) {
                kv.setKeyboard(mSymbolsKeyboard);
                kv.setOnKeyboardActionListener(MyKeyboard.this);
            }
        }


        {
            // Toggles letters and symbols: urduKeyboard or urduShiftedKeyboard go to numbers,
            // qwerty goes to mSymbolsKeyboard, the symbol sets go to qwerty, and numbers go to
            // urduKeyboard.
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {

                if (kv.getKeyboard() == urduKeyboard) {
                    kv.setKeyboard(numbers);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                } else if (kv.getKeyboard() == keyboard) {
                    kv.setKeyboard(mSymbolsKeyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                } else if (kv.getKeyboard() == urduShiftedKeyboard) {
                    kv.setKeyboard(numbers);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                } else if (kv.getKeyboard() == mSymbolsKeyboard || kv.getKeyboard() == mSymbolsShiftedKeyboard) {
                    kv.setKeyboard(keyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                } else if (kv.getKeyboard() == numbers) {
                    kv.setKeyboard(urduKeyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);
                }

            }
        }

        // key previews are shown for character keys only
        if (primaryCode != 32 && primaryCode != Keyboard.KEYCODE_DELETE && primaryCode != Keyboard.KEYCODE_DONE && primaryCode != 505 && primaryCode != 502 && primaryCode != 10 && primaryCode != LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH && primaryCode != Keyboard.KEYCODE_CANCEL) {
            kv.setPreviewEnabled(true);
        }


    }

    @Override
    public void onRelease(int primaryCode) {

        // Every release closes the popup and turns previews off, so a following non-character key
        // shows no preview.
        popup.dismiss();

        kv.setPreviewEnabled(false);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        {
            // Click sound defaults to on and vibration to off when the preferences were never
            // saved.
            if (SharedPref1.getInstance(mContext).getBooleanPref("issound", true)) {
                playClick(primaryCode);
            }
            if (SharedPref1.getInstance(mContext).getBooleanPref("isvibration", false)) {
                playVibration();
            }


            switch (primaryCode) {
                case Keyboard.KEYCODE_DELETE:

                    // The buffer loses its last character to follow the editor; with an empty
                    // buffer only the DEL key event goes out, removing already committed text.
                    int length = mComposing.length();
                    if (length > 0) {
                        mComposing.delete(length - 1, length);

                    }
                    keyDownUp(KeyEvent.KEYCODE_DEL);
                    updateCandidates();
                    break;
                case Keyboard.KEYCODE_DONE:
                    // Enter goes out as a whole press, so editors that act on its release see it.
                    keyDownUp(KeyEvent.KEYCODE_ENTER);
                    // After enter the input layout is shown and the strip and word list are
                    // cleared.
                    mInputLayout.setVisibility(View.VISIBLE);
                    clearCandidateView();
                    break;
                case Keyboard.KEYCODE_SHIFT:

                    // caps is the shared shift state. It flips on qwerty and on every urduKeyboard
                    // and urduShiftedKeyboard swap, and the layout-switch code reads it to decide
                    // which variant to show.
                    if (kv.getKeyboard() == keyboard) {
                        caps = !caps;
                        keyboard.setShifted(caps);
                        kv.setShifted(caps);
                        kv.invalidateAllKeys();
                    } else if (kv.getKeyboard() == mSymbolsKeyboard) {
                        mSymbolsKeyboard.setShifted(true);
                        kv.setKeyboard(mSymbolsShiftedKeyboard);
                        mSymbolsShiftedKeyboard.setShifted(true);

                    } else if (kv.getKeyboard() == mSymbolsShiftedKeyboard) {
                        mSymbolsShiftedKeyboard.setShifted(false);
                        kv.setKeyboard(mSymbolsKeyboard);
                        mSymbolsKeyboard.setShifted(false);
                    } else if (kv.getKeyboard() == urduKeyboard) {
                        caps = !caps;
                        kv.setKeyboard(urduShiftedKeyboard);
                        urduShiftedKeyboard.setShifted(true);

                    } else if (kv.getKeyboard() == urduShiftedKeyboard) {
                        caps = !caps;
                        kv.setKeyboard(urduKeyboard);
                        urduShiftedKeyboard.setShifted(true);

                    }
                    // Refreshes the shift key icon from kv.isShifted() and caps after any shift
                    // change.
                    updateShiftIcon();
                    break;

                case 500:

                    // Runs after onPress has already shown urduKeyboard; caps decides whether the
                    // shifted Urdu layout replaces it.
                    if (caps) {
                        kv.setKeyboard(urduShiftedKeyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    } else {
                        kv.setKeyboard(urduKeyboard);
                        kv.setOnKeyboardActionListener(MyKeyboard.this);
                    }

                    break;
                case 505:

                    // Codes 505 and 502 jump straight to qwerty and to urduKeyboard; both are
                    // excluded from previews in onPress.
                    kv.setKeyboard(keyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);

                    break;
                case 502:

                    kv.setKeyboard(urduKeyboard);
                    kv.setOnKeyboardActionListener(MyKeyboard.this);

                    break;
                case LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH:
                case Keyboard.KEYCODE_CANCEL:
                    // the language and symbols switches are handled in onPress
                    break;


                default:

                    // A separator first commits the pending word so it lands before the separator;
                    // example: composing "hi" and a space key commit "hi" and then " ". Space also
                    // empties the strip and list.
                    if (isWordSeparator(primaryCode)) {
                        if (mComposing.length() > 0) {
                            commitTyped(getCurrentInputConnection());
                        }
                        if (primaryCode == 32 && list != null) {
                            clearCandidateView();

                        }

                        sendKey(primaryCode);

                        return;

                    }


                    if (Character.isLetter((char) primaryCode) && caps) {
                        Character.toUpperCase((char) primaryCode);
                    }


                    // Every code that is neither a separator nor handled above, including
                    // non-letters, joins the composing buffer.
                    handleCharacter(primaryCode, keyCodes);

                    break;
            }

        }

    }


    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {


    }

    @Override
    public void swipeUp() {

    }


    public void addUpdateWord() {
    }


    private String getWordSeparators() {
        return mWordSeparators;
    }

    public boolean isWordSeparator(int primaryCode) {
        String separators = getWordSeparators();
        // The code is narrowed to a char, so a key is a separator only if that char occurs in the
        // resource string.
        return separators.contains(String.valueOf((char) primaryCode));
    }

    // Helper to send a key down / key up pair to the current editor.
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    private void updateShiftIcon() {
        // Finds the first shift key in mCurKeyboard, drops its label and shows the caps-on icon
        // when the view is shifted or caps is set, otherwise the caps-off icon.
        List<Keyboard.Key> keys = mCurKeyboard.getKeys();
        for (int i = 0; i < keys.size() - 1; i++) {
            Keyboard.Key key = keys.get(i);

            kv.invalidateAllKeys();
            if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                key.label = null;
                if (kv.isShifted() || caps) {
                    key.icon = getResources().getDrawable(R.drawable.ic_capson);

                } else {
                    key.icon = getResources().getDrawable(R.drawable.ic_capsoff);

                }

                break;
            }

        }

    }

    private void sendKey(int keyCode) {
        switch (keyCode) {

            // Newline goes out as an enter key event rather than text.
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                // Digits become key events; example: '7' is 55, so 55 - 48 + KEYCODE_0 gives
                // KEYCODE_7. Other characters are committed as one-character text.
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {

                    getCurrentInputConnection().commitText(
                            String.valueOf((char) keyCode), 1);
                }

                break;
        }
    }

    public static boolean isNetworkConnected() {
        // Needs mContext set; requireNonNull throws if the system returns no ConnectivityManager.
        // True only when an active network exists and reports connected.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm = Objects.requireNonNull(cm);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }


    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {


        return super.onKeyLongPress(keyCode, event);
    }


    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
        // Only hides the listening indicators; recognition results still arrive later in
        // onResults.
        mSpeakNow.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);

    }

    @Override
    public void onError(int i) {
        // The recognizer is destroyed on any error, so the next mic tap builds a new one through
        // speechRecognizer.
        mSpeakNow.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        mSpeechRecognizer.destroy();
        mSpeechRecognizer.stopListening();
    }

    @Override
    public void onResults(Bundle bundle) {
        Log.d("Results", "onResults");
        // Throws if the bundle has no result list, and get(0) throws if the list is empty; every
        // match is logged but only the first is used.
        ArrayList<String> matches = Objects.requireNonNull(bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));

        // the first match is committed to the editor
        String result = matches.get(0);
        for (int i = 0; i < matches.size(); i++) {
            Log.d("ContentValues", "result " + matches.get(i));
        }

        // The recognizer is destroyed before the text is committed; a new one is made on the next
        // tap.
        mSpeechRecognizer.destroy();
        mSpeechRecognizer.stopListening();
        getCurrentInputConnection().commitText(String.valueOf(result), 1);
    }

    public void doPermAudio() {
        // With the permission granted listening starts at once; otherwise it is requested, and a
        // grant only shows a toast, so listening begins on the next mic tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionManager permissionManager = PermissionManager.getInstance(mContext);
            permissionManager.checkPermissions(Collections.singleton(Manifest.permission.RECORD_AUDIO),
                    new PermissionManager.PermissionRequestListener() {
                        @Override
                        public void onPermissionGranted() {
                            Toast.makeText(mContext, "Permissions Granted", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionDenied(DeniedPermissions deniedPermissions) {
                            // The denied permissions are listed in a toast.
                            String deniedText = "Denied: " + Arrays.toString(deniedPermissions.toArray());
                            Toast.makeText(mContext, deniedText, Toast.LENGTH_SHORT).show();
                            for (DeniedPermission deniedPermission : deniedPermissions) {
                                deniedPermission.shouldShowRationale();
                            }
                        }
                    });
        } else {
            speechRecognizer();
        }
    }

    /**
     * Empties the word list used by pickSuggestionManually and the adapter's displayed items with
     * it, so no shown suggestion points past the list.
     */
    public void clearCandidateView() {
        if (list != null) {
            list.clear();
        }
        setSuggestions(null, false, false);
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }


    /**
     * Looks up suggestions for the typed word off the main thread and hands them back to the
     * strip.
     */
    private class SelectDataTask extends AsyncTask<String, Void, ArrayList<String>> {
        private String subType;

        void setSubtype(Keyboard keyboard) {
            // The keyboard argument is not read; the lookup language follows mActiveKeyboard,
            // which this class only assigns from string literals, so == against the literal
            // "en_US" matches it.
            if (mActiveKeyboard == "en_US") {
                subType = "english";
            } else {
                subType = "urdu";
            }

        }

        @Override
        protected ArrayList<String> doInBackground(String... params) {

            // Only onPostExecute, on the main thread, hands the words to list.
            return DBManager1.getInstance(mContext).getAllRow(params[0], subType);
        }


        // Once Finished ,populate into View
        @Override
        protected void onPostExecute(ArrayList<String> list) {

            // The lookup result replaces the seeded list so adapter positions and list indexes
            // stay in step for pickSuggestionManually; a null or empty result resets the strip.
            MyKeyboard.this.list = list;


            setSuggestions(list, true, true);

        }

    }
}
