/*
 * Tracks whether the soft keyboard is open and whether the message list is scrolled to its end,
 * and scrolls the list to its last row when the layout changes. The list's scroll events feed
 * scroll(), which sets isBottomOfList. Layout passes drive changeLayout(), which reads that flag,
 * the keyboard state and the whisper target of the activity. The views and context must be
 * assigned before either method is called.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ChatRoomLayoutHandler {

    ChatRoomActivity context;

    TextView whisperTextView;

    LinearLayout softKeyboardWatcher;

    ListView messageListView;

    /**
     * Hidden screen height from the previous changeLayout() call, used to tell whether the
     * keyboard area grew since then.
     */
    private int heightDiff;
    /**
     * Largest visible row count seen so far; it only ever grows.
     */
    private int visibleItemCountOfList;

    private boolean isKeyboardShow;
    private boolean isBottomOfList;
    /**
     * While true, every changeLayout() pass scrolls to the bottom again; scrollListViewToBottom()
     * sets it, and keyboard open or close transitions clear it.
     */
    private boolean isScrollBottomOfList;

    public boolean isKeyboardShow() {
        return isKeyboardShow;
    }

    public void setScrollBottomOfList(boolean isScrollBottomOfList) {
        this.isScrollBottomOfList = isScrollBottomOfList;
    }

    public void changeLayout() {
        Rect r = new Rect();
        softKeyboardWatcher.getWindowVisibleDisplayFrame(r);
        // Root height minus visible frame height; for example, 1920 - 1100 = 820, which is over
        // 100, so the keyboard counts as shown.
        int heightDiff = softKeyboardWatcher.getRootView().getHeight() - (r.bottom - r.top);

        if (!isKeyboardShow && heightDiff > 100) { // keyboard show state
            scrollListViewToBottomIfListIsBottom();

            if (context.getWhisperChatMember() != null) { // change info
                whisperTextView.setVisibility(View.VISIBLE);
                scrollListViewToBottom();
            }

            // Cleared after the scrolls above so that the flag check further down does not scroll
            // again in this same pass.
            isScrollBottomOfList = false;
            isKeyboardShow = true;
        } else if (isKeyboardShow && heightDiff <= 100) {
            if (context.getWhisperChatMember() != null) {
                whisperTextView.setVisibility(View.GONE);
            }
            isKeyboardShow = false;
            isScrollBottomOfList = false;
        }

        // Keyboard was already up but now hides more of the screen than last time; the list is
        // kept at its end if it was there.
        if (isKeyboardShow && (this.heightDiff < heightDiff) && isBottomOfList) {
            scrollListViewToBottom();
            isScrollBottomOfList = false;
        }

        if (isScrollBottomOfList) {
            scrollListViewToBottom();
        }

        // Stored only after all comparisons, because the check above needs the previous value.
        this.heightDiff = heightDiff;
    }

    public void scrollListViewToBottomIfListIsBottom() {
        if (isBottomOfList) {
            scrollListViewToBottom();
        }
    }

    private void scrollListViewToBottom() {
        // The flag below is set even when there is no adapter and nothing is scrolled.
        if (context.getAdapter() != null) {
            messageListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The row count is read when the runnable runs 10 ms later, so rows added in
                    // between are included.
                    messageListView.setSelection(context.getAdapter().getCount() - 1);
                }
            }, 10);

        }
        isScrollBottomOfList = true;
    }

    public void scroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Keeps the maximum. With a recorded maximum of 6, a first visible row of 10 and 16 rows,
        // 10 + 6 >= 16 marks the list as at its end.
        visibleItemCountOfList = visibleItemCount <= visibleItemCountOfList ? visibleItemCountOfList : visibleItemCount;
        isBottomOfList = firstVisibleItem + visibleItemCountOfList >= totalItemCount;
    }
}
