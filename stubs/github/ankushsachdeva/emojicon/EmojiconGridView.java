// Stand-in for the emojicon library, written from the keyboard's calls: the listener told of the
// emoji tapped in EmojiconsPopup's grid.
package github.ankushsachdeva.emojicon;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
