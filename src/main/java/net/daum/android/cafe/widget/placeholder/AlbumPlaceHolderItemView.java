/*
 * Builds one album placeholder row: the constructor inflates the item layout into this
 * LinearLayout, sizes it as a full-width RecyclerView item, and keeps the border view that
 * setBorder toggles.
 */
package net.daum.android.cafe.widget.placeholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;

public class AlbumPlaceHolderItemView extends LinearLayout {

    private View borderLeft;

    public AlbumPlaceHolderItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), getItemViewLayout(), this);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        borderLeft = findViewById(R.id.item_album_placeholder_border);
    }

    /**
     * Odd positions show the left border, and even ones hide it but keep its space. For example,
     * position 3 gives VISIBLE and position 4 gives INVISIBLE.
     */
    public void setBorder(int position) {
        borderLeft.setVisibility(position % 2 == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    protected int getItemViewLayout() {
        return R.layout.item_article_album_placeholder;
    }

}
