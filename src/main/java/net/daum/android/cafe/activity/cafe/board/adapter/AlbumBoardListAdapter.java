/*
 * Shows board articles as an album grid, packing columnNum articles (two, set by doAfterInject)
 * into each list row. getCount reports rows rather than articles, as the item count divided by the
 * column count and rounded up. getView binds the articles at indices columnNum*position+i to one
 * container view for each row. addAll also gives every article in a batch the batch's CafeInfo.
 * doAfterInject must run before the adapter is used, because until then columnNum is 0 and builder
 * is null.
 */
package net.daum.android.cafe.activity.cafe.board.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.view.AlbumBoardItemViewContainer;
import net.daum.android.cafe.activity.cafe.board.view.AlbumBoardItemViewContainer_;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class AlbumBoardListAdapter extends ArrayAdapter<Article> {

	CafeActivity activity;
	
    private int columnNum;
    private ItemViewBuilder<AlbumBoardItemViewContainer> builder;

    private String boardType;

    /**
     * Each article of the batch is added, then gets the CafeInfo that came with the batch, so
     * every item view can reach the cafe data from its own article.
     */
    public void addAll(Articles articles) {
        addAll(articles.getArticle());
        setCafeInfoToArticle(articles);
    }

    public String getBoardType() {
		return boardType;
	}

	public void setBoardType(String boardType) {
		this.boardType = boardType;
	}
   
    private void setCafeInfoToArticle(Articles articles) {
        CafeInfo cafeInfo = articles.getCafeInfo();
        for (Article article : articles.getArticle()) {
            article.setCafeInfo(cafeInfo);
        }
    }

    /**
     * Sets the grid to two columns and picks the generated container builder that getView uses. It
     * reads the display through activity, so activity must already be set.
     */
    void doAfterInject() {
        columnNum = 2;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        builder = AlbumBoardItemViewContainer_.getBuilder();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public int getCount() { 
        // Returns rows, not articles: 5 articles in 2 columns give dividerRoundUp(5, 2) = 3 rows.
        return dividerRoundUp(super.getCount(), columnNum);
    }
    
    /**
     * 나눗셈을 몫을 올림한다.
     * @return 나눗셈의 몫을 올림한 값.
     */
    private int dividerRoundUp(int dividend, int divider) {
    	int result;
    	
        // No items means no rows, whatever the divider.
        if (dividend == 0)
            result = 0;
        else if (divider == 0) // divide by zero
            result = Integer.MAX_VALUE;
        else {
            // Integer division rounds down, so a remainder adds one more row: 5 / 2 = 2, and 5 % 2
            // = 1 makes it 3.
            result = dividend / divider;
            if (dividend % divider != 0) {
                result += 1;
            }
        }

        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AlbumBoardItemViewContainer itemViewContainer = null;
        // The raw article count, not the row count from getCount, bounds the article indices
        // below.
        int count= super.getCount();

        if (convertView == null) {
        	itemViewContainer = builder.build(activity);
        } else {
            // A recycled view is cast and reused only when it is a LinearLayout. Any other
            // recycled view is dropped and a new container is built.
            if (convertView instanceof LinearLayout) {
            	itemViewContainer = (AlbumBoardItemViewContainer) convertView;
            } else {
            	itemViewContainer = builder.build(activity);
            }
        }

        if (isEnabled(position)) {
            // Row position covers article indices columnNum*position to
            // columnNum*position+columnNum-1. With 5 articles, row 2 binds index 4 and stops at
            // index 5, so the last row can be half full.
            for (int i=0; i<columnNum; i++) {
                if (count > columnNum*position+i) {
                    Article item = getItem(columnNum*position+i);
                    if (item != null)
                        itemViewContainer.bind(this, item, columnNum*position+i);
                } else {
                    break;
                }
            }
        }

        return itemViewContainer;
   }
}
