/*
 * A trash drop target for home-edit drags. It stays hidden until a drag starts, then animates its
 * selected state on or off as the pointer enters or leaves the top 100dp of its bounds. A drop
 * inside that area notifies both registered DropOnTrashListeners, the cafe-item one and the page
 * one, before the view hides again. The icon is a head view and a body view stacked at the bottom
 * of a centred RelativeLayout. setSizeTrashLayout works out the heights and margin differences,
 * and every animation frame hands this view to TrashAnimationListener.
 */
package net.daum.android.cafe.activity.homeedit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.model.DragItem;
import net.daum.android.cafe.util.DensityUtil;

public class TrashView extends FrameLayout implements DragListener {

    /**
     * 48dp and 64dp plus the top padding; see setSizeTrashLayout.
     */
    public int collapsedHeight;
    public int expandedHeight;
    public int expandedHeightDiff;
    /**
     * Empty until the first onLayout, so nothing counts as inside the drop area before layout.
     */
    public Rect dropArea = new Rect();
    public final View trashHead;
    public final View trashBody;
    public int headBottomMargin;
    public int bodySize;
    public int bodyBottomMargin;
    public int bodyHeightDiff;
    public int headOffset;

    public DropOnTrashListener cafeItemListener;
    public DropOnTrashListener pageListener;

    public TrashView(Context context) {
        this(context, null);
    }

    public TrashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setSizeTrashLayout runs first so that bodyBottomMargin and headBottomMargin already hold
     * their dp values when the icon's layout params read them below; otherwise both margins would
     * be 0.
     */
    public TrashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSizeTrashLayout(0);

        setBackgroundResource(R.drawable.bg_homeedit_trashview);
        RelativeLayout trashViewLayout = new RelativeLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        trashViewLayout.setLayoutParams(layoutParams);

        trashBody = new View(getContext());
        int trashBodySize = DensityUtil.dp2px(44);
        RelativeLayout.LayoutParams trashBodyParams = new RelativeLayout.LayoutParams(trashBodySize, trashBodySize);
        trashBodyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        trashBodyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        trashBodyParams.bottomMargin = bodyBottomMargin;
        trashBody.setLayoutParams(trashBodyParams);
        trashBody.setBackgroundResource(R.drawable.top_trash_body_w);
        trashViewLayout.addView(trashBody);

        trashHead = new View(getContext());
        RelativeLayout.LayoutParams trashHeadParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(22), DensityUtil.dp2px(4));
        trashHeadParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        trashHeadParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        trashHeadParams.bottomMargin = headBottomMargin;
        trashHead.setRotationX(0.5f);
        trashHead.setRotationY(0.5f);
        trashHead.setLayoutParams(trashHeadParams);
        trashHead.setBackgroundResource(R.drawable.top_trash_head_w);
        trashViewLayout.addView(trashHead);
        addView(trashViewLayout);
    }

    private void setLayoutSelected(boolean selected) {
        if (isSelected() == selected) {
            return;
        }
        setSelected(selected);
    }

    /**
     * The argument is the selected state wanted. It returns early when the view is already in that
     * state, so repeated itemDrag calls in the same area start no new animators. Selecting
     * animates from 0 to 1 over 300 ms, and unselecting from 1 to 0.
     */
    public final void setSelectedAnimated(boolean animate) {
        if (animate == isSelected()) {
            return;
        }

        setLayoutSelected(animate);
        float startValue = animate ? 0.0f : 1.0f;
        float endValue = animate ? 1.0f : 0.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(300);
        animator.addUpdateListener(new TrashAnimationListener(this));
        animator.start();
    }

    @Override
    public void startDrag(float x, float y) {
        setVisibility(VISIBLE);
    }

    @Override
    public DragItem getValidDragItem(float x, float y) {
        return null;
    }

    @Override
    public void itemClick(float x, float y) {
    }

    /**
     * Called on every move; because of the guard in setSelectedAnimated, only entering or leaving
     * the area starts an animation.
     */
    @Override
    public void itemDrag(float x, float y) {
        if (dropArea.contains((int) x, (int) y)) {
            setSelectedAnimated(true);
        } else {
            setSelectedAnimated(false);
        }
    }

    @Override
    public void stopDrag(float x, float y) {
        // Both listeners are called on every drop inside the area; the page listener shown ignores
        // the call when it has no dragged page.
        if (dropArea.contains((int) x, (int) y)) {
            if (cafeItemListener != null) {
                cafeItemListener.popedItemRemove();
            }
            if (pageListener != null) {
                pageListener.popedItemRemove();
            }
        }
        // Reset before hiding so the next drag starts from the unselected look.
        setSelectedAnimated(false);

        setVisibility(GONE);
    }

    /**
     * left and top are in the parent's coordinates, so the x and y given to itemDrag and stopDrag
     * are compared in that same space. The area is recomputed only when the bounds change.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            dropArea = new Rect(left, top, right, top + DensityUtil.dp2px(100));
        }
    }

    public void setCafeItemOnTrashListener(DropOnTrashListener cafeItemOnTrashListener) {
        this.cafeItemListener = cafeItemOnTrashListener;
    }

    public void setPageOnTrashListener(DropOnTrashListener pageTrashListener) {
        this.pageListener = pageTrashListener;
    }

    /**
     * With a density of 2, the collapsed height is 96px plus padding and the expanded height is
     * 128px plus padding. That gives expandedHeightDiff = 16dp, bodyHeightDiff = 44 − 34 = 10dp
     * and headOffset = 6 − 3 = 3dp. It also hides the view and replaces its layout params with
     * full-width RelativeLayout params at the collapsed height.
     */
    public void setSizeTrashLayout(int topPaddingHeight) {
        collapsedHeight = DensityUtil.dp2px(48) + topPaddingHeight;
        expandedHeight = DensityUtil.dp2px(64) + topPaddingHeight;

        headBottomMargin = DensityUtil.dp2px(34.0F);
        bodySize = DensityUtil.dp2px(44.0F);
        bodyBottomMargin = DensityUtil.dp2px(3.0F);
        int headTopMargin = DensityUtil.dp2px(6.0F);

        expandedHeightDiff = expandedHeight - collapsedHeight;
        bodyHeightDiff = bodySize - headBottomMargin;
        headOffset = headTopMargin - bodyBottomMargin;

        setVisibility(GONE);
        setPadding(0, topPaddingHeight, 0, 0);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, collapsedHeight));
    }
}
