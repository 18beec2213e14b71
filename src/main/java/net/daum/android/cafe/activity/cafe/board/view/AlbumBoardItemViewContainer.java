/*
 * Lays out two AlbumBoardItemViews side by side as one row of the album board. bind puts even
 * positions in the left cell and odd positions in the right cell, setting the bound cell to half
 * the device width. When an even position is the list's last item, the right cell is hidden. The
 * two cells are assigned by AlbumBoardItemViewContainer_, which getBuilder uses to create
 * instances.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class AlbumBoardItemViewContainer extends LinearLayout implements ItemViewBinder<Article> {

    AlbumBoardItemView leftAlbumBoardItemView;

    AlbumBoardItemView rightAlbumBoardItemView;


    public AlbumBoardItemViewContainer(Context context) {
        super(context);
    }

    public AlbumBoardItemViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(ArrayAdapter<Article> adapter, Article item, int position) {

        // For example, with 5 articles, position 4 is even and equals 5 - 1, so it fills the left
        // cell and hides the right one. Position 2 also fills the left cell but shows the right
        // one again, so a recycled row does not keep it hidden.
        if ((position & 1) == 0) {
            setItemViewWidth(leftAlbumBoardItemView);
            leftAlbumBoardItemView.bind(adapter, item, position);
            if (isLastItem(position, adapter.getAllItems().size())) {
                hideRightView();
            } else {
                showRightView();
            }
        } else {
            setItemViewWidth(rightAlbumBoardItemView);
            rightAlbumBoardItemView.bind(adapter, item, position);
            rightAlbumBoardItemView.setBackgroundResource(R.drawable.photo_article_right_item_background);
        }

    }

    private boolean isLastItem(int position, int total) {
        return position == (total - 1);
    }

    private void hideRightView() {
        rightAlbumBoardItemView.setVisibility(GONE);
        LayoutParams params = (LayoutParams) leftAlbumBoardItemView.getLayoutParams();
        // Weight 0 keeps the left cell at its set half-width instead of letting it grow into the
        // space freed by the hidden right cell.
        params.weight = 0;
    }

    private void showRightView() {
        rightAlbumBoardItemView.setVisibility(VISIBLE);
        LayoutParams params = (LayoutParams) leftAlbumBoardItemView.getLayoutParams();
        params.weight = 1;
    }

    private void setItemViewWidth(AlbumBoardItemView itemView) {
        LayoutParams params = (LayoutParams) itemView.getLayoutParams();
        // For example, a device 1080 pixels wide gives each cell 540. Integer division drops the
        // odd pixel of an odd width.
        params.width = UIUtil.getDeviceSize(getContext()).getWidth() / 2;
    }

    public static ItemViewBuilder<AlbumBoardItemViewContainer> getBuilder() {
        return new ItemViewBuilder<AlbumBoardItemViewContainer>() {
            @Override
            public AlbumBoardItemViewContainer build(Context context) {
                return AlbumBoardItemViewContainer_.build(context);
            }
        };
    }

}
