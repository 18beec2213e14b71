/*
 * Key listener used by two layout types, with mode choosing the behaviour. Mode 0 treats the
 * layout as a SearchBar and submits a search on Enter. Any other mode treats it as a
 * WriteEditorContentLayout and handles Delete at the start of its text.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.search.view.SearchBar;
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;

public final class LayoutKeyListener implements View.OnKeyListener {
    public final int mode;
    public final RelativeLayout layout;

    public LayoutKeyListener(RelativeLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override  // android.view.View$OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The layout must match its mode's type, or the cast throws ClassCastException.
        switch(this.mode) {
            case 0: {
                SearchBar searchBar = (SearchBar)this.layout;
                int stable = SearchBar.$stable;
                // Only the key-down event submits and is consumed. The matching Enter key-up
                // returns false and passes through.
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    searchBar.submitSearch();
                    return true;
                }
                return false;
            }
            default: {
                WriteEditorContentLayout contentLayout = (WriteEditorContentLayout)this.layout;
                int flags = WriteEditorContentLayout.DEFAULT_FLAGS;
                // Delete with the caret at position 0 is always consumed. The block is removed
                // only when its text is empty, so Delete at the start of non-empty text does
                // nothing.
                if(keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if(contentLayout.editText.getSelectionStart() == 0) {
                        String s = contentLayout.editText.getText().toString();
                        if(s == null || s.length() == 0) {
                            ContentEditCallback callback = contentLayout.editCallback;
                            // With no callback set, an empty block stays in place but the key is
                            // still consumed.
                            if(callback != null) {
                                callback.onContentLayoutRemove(contentLayout);
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
