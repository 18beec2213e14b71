package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

/**
 * Puts a "to the top" button over a scrolling list or web view: the button shows while the user
 * scrolls up, hides on the way down or at the top (ScrollHideController), and a click scrolls the
 * content back to the top, then tells the caller's listener.
 */
public final class ScrollAutoHideHelper {
    public final ViewGroup root;
    public final View scrollView;
    public final ImageView topButton;
    public final ScrollHideController scrollHandler;
    public final View.OnClickListener topClickListener;

    private ScrollAutoHideHelper(ViewGroup root, View scrollView, View.OnClickListener topClickListener) {
        this.root = root;
        this.scrollView = scrollView;
        this.topClickListener = topClickListener;
        this.topButton = new ImageView(root.getContext());
        topButton.setImageResource(R.drawable.btn_scroll_top);
        topButton.setContentDescription(root.getContext().getString(R.string.scroll_to_top));
        this.scrollHandler = new ScrollHideController(topButton, this::onTopClick);
    }

    public static ScrollAutoHideHelper newInstance(ViewGroup root, View scrollView) {
        return new ScrollAutoHideHelper(root, scrollView, null);
    }

    public static ScrollAutoHideHelper newInstance(ViewGroup root, View scrollView, View.OnClickListener topClickListener) {
        return new ScrollAutoHideHelper(root, scrollView, topClickListener);
    }

    /**
     * Once shown, the button stays until the user scrolls down or reaches the top.
     */
    public ScrollAutoHideHelper noUseAutoHide() {
        scrollHandler.noUseAutoHide();
        return this;
    }

    /**
     * Adds the button at the bottom end of the root and starts following the scroll.
     */
    public ScrollAutoHideHelper attach() {
        int size = UIUtil.dp2px(48);
        int margin = UIUtil.dp2px(16);
        if (root instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            params.setMargins(margin, margin, margin, margin);
            root.addView(topButton, params);
        } else {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            root.addView(topButton, params);
        }
        if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    int offset = recyclerView.computeVerticalScrollOffset();
                    scrollHandler.onScroll(offset, offset - dy);
                }
            });
        } else {
            scrollView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    scrollHandler.onScroll(scrollY, oldScrollY));
        }
        return this;
    }

    private void onTopClick(View view) {
        if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).scrollToPosition(0);
        } else if (scrollView instanceof WebView) {
            ((WebView) scrollView).scrollTo(0, 0);
        } else {
            scrollView.scrollTo(0, 0);
        }
        scrollHandler.hideView();
        if (topClickListener != null) {
            topClickListener.onClick(view);
        }
    }
}
