/*
 * One card of the popular feed, holding its type name and content, which it maps to a
 * PopularCardType and a view type.
 */
package net.daum.android.cafe.activity.popular.model;

public class PopularCard {

    private String type;
    private PopularContent content;

    public String getType() {
        return type;
    }

    public PopularContent getContent() {
        return content;
    }

    public int getViewType() {
        PopularCardType t = PopularCardType.byName(getType());
        PopularCardType finalType;
        // An "article" card without a usable thumbnail gets view type 1 (no-image) instead of 0.
        if (t == PopularCardType.TYPE_ARTICLE && !getContent().hasThumb()) {
            finalType = PopularCardType.TYPE_ARTICLE_NOIMAGE;
        } else {
            finalType = t;
        }
        return finalType.getViewType();
    }

    public PopularCardType getCardType() {
        return PopularCardType.byName(type);
    }
}
