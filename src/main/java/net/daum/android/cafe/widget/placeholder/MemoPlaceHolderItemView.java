/*
 * Builds one memo placeholder row by inflating the layout from getItemViewLayout into this
 * FrameLayout and sizing it as a full-width, wrap-content RecyclerView item.
 */
package net.daum.android.cafe.widget.placeholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import net.daum.android.cafe.R;

public class MemoPlaceHolderItemView extends FrameLayout {

    public MemoPlaceHolderItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), getItemViewLayout(), this);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Read once from the constructor, so an override decides which layout is inflated.
     */
    protected int getItemViewLayout() {
        return R.layout.item_article_memo_placeholder;
    }

}
