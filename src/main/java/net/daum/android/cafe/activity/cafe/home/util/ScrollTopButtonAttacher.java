/*
 * A factory builds the attacher around a parent, a scrolling view and a click action, and attach()
 * then creates the button, places it in the parent and registers a scroll-changed listener on the
 * scrolling view's tree observer. Every scroll change runs updateVisibility, which shows or hides
 * the button from the view's position and restarts the shared hideRunnable timer. The button field
 * and the autoHide flag are the state these steps share, and nothing appears until attach() runs.
 */
package net.daum.android.cafe.activity.cafe.home.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.TiaraCode;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;

/**
 * Puts a "back to top" button over a scrolling view (a list, a RecyclerView or a WebView) in its
 * parent. The button shows while the view is scrolled away from the top; a click scrolls back to
 * the top and then runs the caller's click action (or logs the caller's tiara code). Unless
 * noUseAutoHide is called, the button also hides again 2 seconds after the scrolling stops.
 */
public class ScrollTopButtonAttacher {
    /**
     * Each scroll change re-posts the hide with this delay, so the button disappears 2000 ms after
     * the last scroll event, not the first.
     */
    private static final long AUTO_HIDE_DELAY_MS = 2000L;

    private final ViewGroup parent;
    private final View scrollable;
    private final View.OnClickListener onClickListener;
    private boolean autoHide = true;
    /**
     * Null until attach() runs, which is why hideRunnable and updateVisibility check it.
     */
    private ImageButton button;

    /**
     * Posted on the button, so it runs on the UI thread; updateVisibility removes it before any
     * re-post, so only one hide is ever pending.
     */
    private final Runnable hideRunnable = () -> {
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    };

    private ScrollTopButtonAttacher(ViewGroup parent, View scrollable, View.OnClickListener onClickListener) {
        this.parent = parent;
        this.scrollable = scrollable;
        this.onClickListener = onClickListener;
    }

    public static ScrollTopButtonAttacher newInstance(ViewGroup parent, View scrollable, View.OnClickListener onClickListener) {
        return new ScrollTopButtonAttacher(parent, scrollable, onClickListener);
    }

    public static ScrollTopButtonAttacher newInstance(ViewGroup parent, View scrollable, TiaraCode tiaraCode) {
        return new ScrollTopButtonAttacher(parent, scrollable,
                v -> TiaraUtil.click(v.getContext(), tiaraCode.getPage(), tiaraCode.getSection(), tiaraCode.getArea()));
    }

    /** Keeps the button shown for as long as the view is away from the top. */
    public ScrollTopButtonAttacher noUseAutoHide() {
        // Read on every scroll change, so calling this even after attach() takes effect from the
        // next scroll.
        autoHide = false;
        return this;
    }

    /**
     * Each call adds another button and another scroll listener and replaces the button field, so
     * hideRunnable and updateVisibility then act only on the newest button.
     */
    public ScrollTopButtonAttacher attach() {
        button = new ImageButton(parent.getContext());
        button.setImageResource(R.drawable.btn_scroll_top);
        button.setBackground(null);
        // Starts hidden; the first scroll change decides whether it shows.
        button.setVisibility(View.GONE);
        button.setContentDescription(parent.getContext().getString(R.string.scroll_to_top));
        // The scroll to the top runs first, then the button hides, and only then does the caller's
        // action run.
        button.setOnClickListener(v -> {
            scrollToTop();
            button.setVisibility(View.GONE);
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });

        // 12 dp of margin on every side, converted to pixels for the layout params.
        int margin = UIUtil.dp2px(12);
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.setMargins(margin, margin, margin, margin);
            parent.addView(button, lp);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            lp.setMargins(margin, margin, margin, margin);
            parent.addView(button, lp);
        } else {
            // Any other parent gets its default layout params, so the button has no corner
            // placement or margin there.
            parent.addView(button);
        }

        ViewTreeObserver.OnScrollChangedListener scrollListener = this::updateVisibility;
        // The tree observer reports scrolling anywhere in the view tree, so updateVisibility
        // always re-reads the scrolling view's own position instead of trusting the event.
        scrollable.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        return this;
    }

    private void updateVisibility() {
        if (button == null) {
            return;
        }
        // canScrollVertically(-1) is true while the content can still move toward the top; at the
        // very top it is false and the button goes.
        boolean awayFromTop = scrollable.canScrollVertically(-1);
        button.setVisibility(awayFromTop ? View.VISIBLE : View.GONE);
        // Dropping the pending hide restarts the delay from this event; at the top no new hide is
        // posted because the button is already gone.
        button.removeCallbacks(hideRunnable);
        if (awayFromTop && autoHide) {
            button.postDelayed(hideRunnable, AUTO_HIDE_DELAY_MS);
        }
    }

    private void scrollToTop() {
        // RecyclerView and list views are moved by position 0 without animation; any other view,
        // such as a WebView, is scrolled to pixel 0,0.
        if (scrollable instanceof RecyclerView) {
            ((RecyclerView) scrollable).scrollToPosition(0);
        } else if (scrollable instanceof AbsListView) {
            ((AbsListView) scrollable).setSelection(0);
        } else {
            scrollable.scrollTo(0, 0);
        }
    }
}
