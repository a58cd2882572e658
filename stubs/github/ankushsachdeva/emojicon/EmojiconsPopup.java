// Stand-in for the emojicon library, written from the keyboard's calls: a popup with a grid of
// emoji and a backspace key, which tells its listeners what was tapped.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconsPopup extends PopupWindow {
    /**
     * This stub has sixteen fixed entries in one grid, unlike the library, which pages its emoji
     * by category and keeps recents.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0A", "\uD83D\uDE0E", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83E\uDD14", "\uD83D\uDC4D", "\uD83D\uDE4F", "\uD83D\uDC4B", "\u2764\uFE0F",
            "\uD83C\uDF89", "\uD83D\uDD25", "\uD83C\uDF39", "\u2B50"};

    private final View rootView;
    /**
     * This stub stores the listener but never calls it, whereas the library's popup watches the
     * root view's layout and reports when the soft keyboard opens and closes.
     */
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    private EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiconClickedListener != null) {
                onEmojiconClickedListener.onEmojiconClicked(new Emojicon(EMOJI[position]));
            }
        });
        Button backspace = new Button(context);
        backspace.setText("Del");
        backspace.setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) {
                onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
            }
        });
        content.addView(grid);
        content.addView(backspace);
        setContentView(content);
    }

    /** Sizes the popup to the height of the view it was made over, once that is laid out. */
    public void setSizeForSoftKeyboard() {
        int height = rootView.getHeight();
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }
}
