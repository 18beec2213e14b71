/*
 * Maps newsfeed entries one to one, in order, to NoticeNewArticleItem subclasses chosen by each
 * entry's follow type.
 */
package net.daum.android.cafe.model.mynotice;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.push.PushType;

public class NoticeNewArticleItemFactory {
    private NoticeNewArticleItemFactory() {
    }

    private static NoticeNewArticleItem createNoticeNewArticleItem(NoticeNewArticle noticeNewArticle) {
        String followType = noticeNewArticle.getFollowType();
        // A null follow type becomes UNDEFINED without calling PushType.by, so it lands on the
        // default item.
        PushType pushType = followType == null ? PushType.UNDEFINED : PushType.by(followType);
        if (pushType == PushType.NEWSFEED_BBS) {
            return new NoticeNewArticleBbsItem(noticeNewArticle);
        } else if (pushType == PushType.NEWSFEED_USER) {
            return new NoticeNewArticleUserItem(noticeNewArticle);
        } else if (pushType == PushType.NEWSFEED_KEYWORD) {
            return new NoticeNewArticleKeywordItem(noticeNewArticle);
        } else if (pushType == PushType.NEWSFEED_INTEREST) {
            return new NoticeNewArticleInterestItem(noticeNewArticle);
        } else if (pushType == PushType.NEWSFEED_HOT_ARTICLE){
            return new NoticeNewArticleHotItem(noticeNewArticle);
        } else {
            // Any other type, UNDEFINED included, gets the default item, so every entry yields
            // exactly one item.
            return new NoticeNewArticleDefaultItem(noticeNewArticle);
        }
    }

    public static List<NoticeNewArticleItem> createNoticeNewArticleItemList(List<NoticeNewArticle> list) {
        // Presized to the input; the list must be non-null, and NoticeNewArticles ensures this by
        // passing an empty list in place of null.
        List<NoticeNewArticleItem> itemList = new ArrayList<>(list.size());

        for (NoticeNewArticle each : list) {
            itemList.add(createNoticeNewArticleItem(each));
        }

        return itemList;
    }

}
