/*
 * Draws a row of page-indicator icons and highlights the current page. setSize throws away the
 * existing children and adds one fixed-size icon per page. setSelected stores the requested
 * position and marks only the child at that index as selected.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.EViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;

@EViewGroup
public class PagingNaviView extends LinearLayout {

    /**
     * size is the number of icons last requested. position is the last index passed to
     * setSelected, and it is stored even when out of range.
     */
    int size;
    int position;

    public PagingNaviView(Context context) {
        super(context);
    }

    public PagingNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagingNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSize(int size) {
        // Zero or a negative size leaves the row empty. New icons start unselected, so setSelected
        // must be called again after setSize.
        this.size = size;
        renderNavi();
    }

    private void renderNavi() {
        // Clearing first keeps repeated setSize calls from adding icons on top of the old ones.
        removeAllViews();
        for (int i = 0; i < size; i++ ) {
            createPageNaviItem();
        }
    }

    private void createPageNaviItem() {
        ImageView naviView = new ImageView(getContext());
        // The 16 by 8 size and the 4-unit side padding are converted through UIUtil.getPx.
        naviView.setLayoutParams(new ViewGroup.LayoutParams(UIUtil.getPx(16), UIUtil.getPx(8)));
        naviView.setImageResource(R.drawable.apphome_ico_paging);
        naviView.setPadding(UIUtil.getPx(4), 0, UIUtil.getPx(4), 0);
        addView(naviView);
    }

    void setSelected(int position) {
        this.position = position;
        // An index past the end leaves the selection unchanged. With 3 icons, position 3 changes
        // nothing but still sets position to 3. A negative index passes the check and clears every
        // icon.
        if (getChildCount() > position) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected((i == position));
            }
        }
    }

    public int getPosition() {
        return position;
    }

}
