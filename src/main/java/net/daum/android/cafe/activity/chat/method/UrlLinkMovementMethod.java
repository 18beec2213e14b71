/*
 * One lazily created instance serves every chat TextView that uses it, and the single listener set
 * on it receives the URLs. On a finger lift, onTouchEvent maps the touch point to a character
 * offset, looks for a URLSpan there and hands the first one's URL to the listener; any other touch
 * falls back to LinkMovementMethod.
 */
package net.daum.android.cafe.activity.chat.method;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement method of the chat rows: a tap on a URL span is handed to the click listener
 * (which asks before opening the link) instead of opening the URL directly. One shared instance.
 */
public class UrlLinkMovementMethod extends LinkMovementMethod {

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    private static UrlLinkMovementMethod instance;

    /**
     * Shared by every widget using the instance; the last listener set wins.
     */
    private OnLinkClickListener onLinkClickListener;

    public static UrlLinkMovementMethod getInstance(Context context) {
        if (instance == null) {
            instance = new UrlLinkMovementMethod();
        }
        return instance;
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Without a listener every touch, URL or not, gets the default link handling.
        if (event.getAction() == MotionEvent.ACTION_UP && onLinkClickListener != null) {
            // Moves the touch into layout coordinates: for a touch at x 100, left padding 16 and
            // no scroll, x becomes 84.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // The line comes from y, then the character offset nearest x on that line.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            // Returning true consumes the lift; with no span under the finger, the default
            // handling runs.
            if (links.length != 0) {
                onLinkClickListener.onLinkClick(links[0].getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
