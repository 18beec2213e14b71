/*
 * Serializable result that holds the newsfeed entry list and turns it into display items through
 * NoticeNewArticleItemFactory.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class NoticeNewArticles extends RequestResult implements Serializable {

    private List<NoticeNewArticle> newsFeedList;

    private List<NoticeNewArticle> getNewsFeedList() {
        // A null list becomes an empty one, so the factory never gets null and returns an empty
        // item list.
        return newsFeedList == null ? new ArrayList<NoticeNewArticle>(0) : newsFeedList;
    }

    public List<NoticeNewArticleItem> getNoticeNewArticleItemList() {
        return NoticeNewArticleItemFactory.createNoticeNewArticleItemList(getNewsFeedList());
    }

    public int size() {
        // A null list counts as zero entries.
        return newsFeedList == null ? 0 : newsFeedList.size();
    }

    @Override
    public String toString() {
        return "NoticeNewArticles{" +
                "newsFeedList=" + newsFeedList +
                '}';
    }

}
