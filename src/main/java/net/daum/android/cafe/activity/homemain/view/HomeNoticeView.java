/*
 * Shows one notice title with a badge image, inflating its layout into itself and switching the
 * badge, the title and the view itself between visible and gone together. render stores the
 * notice, sets the title text and then lets show decide visibility from the stored notice; hide
 * makes all three gone whatever the notice is. Clicks and touches on both the title and the
 * container go to listener objects that are given this view. The touch listener can reach the base
 * LinearLayout touch handling through callSuperTouchEvent.
 */
package net.daum.android.cafe.activity.homemain.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.IdRes;
import net.daum.android.cafe.LayoutIds;
import net.daum.android.cafe.model.InitNotice;
import net.daum.android.cafe.util.DensityUtil;

import homenotice.NoticeClickListener;
import homenotice.NoticeTitleClickListener;
import homenotice.NoticeTouchListener;

public class HomeNoticeView extends LinearLayout {
    /**
     * Last value passed to render, which show reads, so calling show after render(null) still
     * leaves everything gone.
     */
    public InitNotice notice;
    public final TextView titleView;
    public final ImageView badgeView;

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // One touch listener instance is shared by the title and the container, so touches on
        // either reach the same object.
        NoticeTouchListener touchListener = new NoticeTouchListener(this);

        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById lookups below only work after this line.
        LayoutInflater.from(context).inflate(LayoutIds.view_notice_item, this, true);
        titleView = (TextView) findViewById(IdRes.item_notice_title_text_view);
        // Shadow radius is 3dp and the vertical offset 0.5dp, both converted to pixels, in black
        // at alpha 128 of 255, about half opaque.
        titleView.setShadowLayer(DensityUtil.dp2px(3f), 0, DensityUtil.dp2px(.5f), Color.argb(128, 0, 0, 0));
        badgeView = (ImageView) findViewById(IdRes.item_notice_badge_image);
        titleView.setOnClickListener(new NoticeTitleClickListener(this));
        setOnClickListener(new NoticeClickListener(this));
        titleView.setOnTouchListener(touchListener);
        setOnTouchListener(touchListener);
    }

    // Lets the touch listener fall back to the view's default touch handling.
    public static boolean callSuperTouchEvent(HomeNoticeView view, MotionEvent event) {
        return view.superOnTouchEvent(event);
    }

    public void render(InitNotice notice) {
        this.notice = notice;
        if(notice != null) {
            titleView.setText(notice.getTitle());
            show();
        } else {
            badgeView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    public void show() {
        if(notice != null) {
            badgeView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            badgeView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    public void hide() {
        badgeView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Keeps the title's clickable flag in step with the container's, since the title has its
        // own click listener.
        titleView.setClickable(clickable);
    }

    /**
     * The static helper cannot call super.onTouchEvent on another instance, so this private method
     * gives it that access.
     */
    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
