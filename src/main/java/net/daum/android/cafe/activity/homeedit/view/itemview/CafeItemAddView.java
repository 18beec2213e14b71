/*
 * Circular "add" placeholder drawn in the home editor, positioned by translation rather than by
 * layout. Only the boolean constructor builds the circle child; the standard constructors leave
 * the layout empty.
 */
package net.daum.android.cafe.activity.homeedit.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

public class CafeItemAddView extends RelativeLayout {

    private View cafeItemAddView;

    public CafeItemAddView(Context context) {
        this(context, null);
    }

    public CafeItemAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CafeItemAddView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When hasPadding is false, a 7dp top inset is added, matching CafeItemView's boolean
     * constructor so the placeholder lines up with real items.
     */
    public CafeItemAddView(boolean hasPadding, Context context) {
        this(context, null);
        if (!hasPadding)
            setPadding();
        createCafeItemAddView();
    }

    private void setPadding() {
        int paddingTop = UIUtil.dp2px(7);
        setPadding(0, paddingTop, 0, 0);
    }

    private void createCafeItemAddView() {
        // 66dp matches the circle size in CafeItemView, so the placeholder occupies the same spot
        // as a cafe icon.
        int circleSize = UIUtil.dp2px(66);
        cafeItemAddView = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(circleSize, circleSize);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(CENTER_HORIZONTAL);
        cafeItemAddView.setLayoutParams(layoutParams);
        cafeItemAddView.setBackgroundResource(R.drawable.home_edit_cafe_item_add);
        addView(cafeItemAddView);
    }

    /**
     * Moves the view by translation offsets rather than layout margins, and makes it visible in
     * the same call so callers need not do so separately.
     */
    public void setAddViewPosition(int x, int y) {
        setTranslationX(x);
        setTranslationY(y);
        setVisibility(VISIBLE);
    }
}
