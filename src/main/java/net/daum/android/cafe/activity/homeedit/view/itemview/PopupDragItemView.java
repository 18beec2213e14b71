/*
 * Floating copy shown under the finger while dragging in the home editor. It holds one hidden
 * CafeItemView and one hidden PageItemView, and each show method makes its own child visible and
 * hides the other. The shown child is resized to the dragged item's width and height, then filled
 * with that item's data.
 */
package net.daum.android.cafe.activity.homeedit.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.model.apphome.AppHomeItem;

public class PopupDragItemView extends FrameLayout {

    private CafeItemView cafeItemView;
    private PageItemView pageItemView;


    public PopupDragItemView(Context context) {
        this(context, null);
    }

    public PopupDragItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupDragItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Wraps its content so the popup matches whichever child is currently visible.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        createCircleDrageImageView();
        createPageItemView();
    }

    private void createCircleDrageImageView() {
        // Uses the boolean constructor, because only that one builds the icon, caption and badge
        // children. Passing false adds the same 7dp top inset as items on the grid.
        cafeItemView = new CafeItemView(false, getContext());
        cafeItemView.setVisibility(GONE);
        addView(cafeItemView);
    }

    private void createPageItemView() {
        pageItemView = new PageItemView(getContext());
        pageItemView.setVisibility(GONE);
        addView(pageItemView);
    }

    public void showCafeItemView(AppHomeItem appHomeItem, int itemWidth, int itemHeight) {
        pageItemView.setVisibility(GONE);
        cafeItemView.setVisibility(VISIBLE);
        // The child was added without explicit params, so it holds FrameLayout params generated by
        // addView, which makes this cast valid. The size is written into those params before the
        // data is bound.
        LayoutParams layoutParams = (LayoutParams) cafeItemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        cafeItemView.updateData(appHomeItem);
    }

    public void showPageItemView(AppHomePage appHomePage, int itemWidth, int itemHeight) {
        cafeItemView.setVisibility(GONE);
        pageItemView.setVisibility(VISIBLE);
        LayoutParams layoutParams = (LayoutParams) pageItemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        // The lightening tint is applied before the page data, marking the dragged page as
        // pressed.
        pageItemView.setImagePress();
        pageItemView.setAppHomePage(appHomePage);
    }
}
