/*
 * Highlights a comment link while a finger is on it. Each touch event first strips the previous
 * highlight. On down or move it finds the CommentURLSpan under the touch point, lays a
 * background-colour span over the same character range and consumes the event. Other actions, such
 * as up and cancel, go to LinkMovementMethod, which runs the link's click. A single instance is
 * created lazily and shared, carrying the pressed colour read from resources.
 */
package net.daum.android.cafe.activity.comment;

import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import net.daum.android.cafe.R;

class CommentLinkMovementMethod extends LinkMovementMethod {

    private static CommentLinkMovementMethod sInstance;

    /**
     * One span object serves every highlight, so removing all spans of its type at the start of
     * each event also removes the previous highlight.
     */
    private final LinkPressedSpan linkPressedSpan;

    private CommentLinkMovementMethod(@ColorInt final int linkBackgroundPressedColor) {
        linkPressedSpan = new LinkPressedSpan(linkBackgroundPressedColor);
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable text, final MotionEvent event) {
        final LinkPressedSpan[] pressedSpans = text.getSpans(0, text.length(), LinkPressedSpan.class);
        // Removes every highlight found, however many, so lifting or cancelling the touch leaves
        // the text unhighlighted.
        for (int i = pressedSpans.length - 1; i >= 0; --i) {
            text.removeSpan(pressedSpans[i]);
        }

        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            final int off = textOffset(widget, x, y);
            final CommentURLSpan[] spans = text.getSpans(off, off, CommentURLSpan.class);
            if (spans.length != 0) {
                // When several links overlap the offset, only the first returned is highlighted.
                final CommentURLSpan span = spans[0];

                text.setSpan(linkPressedSpan, text.getSpanStart(span), text.getSpanEnd(span),
                        text.getSpanFlags(span));

                // Returning here means LinkMovementMethod never sees down or move events on a
                // link; it handles only up, cancel and touches outside links.
                return true;
            }
        }

        return super.onTouchEvent(widget, text, event);
    }

    /**
     * Converts view coordinates to a character offset by removing padding and adding scroll. For
     * example, x = 30 with 10 px left padding and no scroll gives layout x = 20, which is then
     * mapped to the nearest offset on the touched line.
     */
    private static int textOffset(final TextView widget, final int x, final int y) {
        int _x = x;
        int _y = y;

        _x -= widget.getTotalPaddingLeft();
        _y -= widget.getTotalPaddingTop();

        _x += widget.getScrollX();
        _y += widget.getScrollY();

        final Layout layout = widget.getLayout();

        final int line = layout.getLineForVertical((_y));
        return layout.getOffsetForHorizontal(line, (_x));
    }

    /**
     * The colour comes from the first context passed and later contexts are ignored; the
     * unsynchronized lazy check relies on calls coming from the UI thread.
     */
    @UiThread
    static CommentLinkMovementMethod getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            sInstance = new CommentLinkMovementMethod(ContextCompat.getColor(context, R.color.text_link_background_pressed));
        }

        return sInstance;
    }

    /**
     * A private subclass lets getSpans find only highlight spans and leave other background-colour
     * spans in the text untouched.
     */
    private static class LinkPressedSpan extends BackgroundColorSpan {
        LinkPressedSpan(@ColorInt final int backgroundColor) {
            super(backgroundColor);
        }
    }

}
