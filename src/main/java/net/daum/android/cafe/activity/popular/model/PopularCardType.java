/*
 * Lists the card kinds of the popular feed. Each kind pairs a RecyclerView view-type number with
 * the type name used in the data, and can be looked up by either key.
 */
package net.daum.android.cafe.activity.popular.model;

public enum PopularCardType {
    TYPE_ARTICLE(0, "article"), // 이미지있는 article
    TYPE_ARTICLE_NOIMAGE(1, "article"), // 이미지없는 article
    TYPE_SIMPLE(2, "simple"),
    TYPE_IMAGE(3, "image"),
    TYPE_LIST(4, "list"),
    TYPE_MORE(99, "loadNextPage"),  // 불러오는 중 카드가 들어갈 공간
    TYPE_LAST(100, "last") // 마지막에 붙이는 카드
    ;

    private int viewType;
    private String name;

    PopularCardType(int viewType, String name) {
        this.viewType = viewType;
        this.name = name;
    }

    public boolean isArticle() {
        return this == TYPE_ARTICLE;
    }

    public int getViewType() {
        return viewType;
    }

    public String getName() {
        return name;
    }

    /**
     * Both article kinds share the name "article", and values() follows declaration order, so this
     * returns TYPE_ARTICLE. PopularCard then picks the no-image kind. An unknown or null name
     * throws IllegalStateException.
     */
    public static PopularCardType byName(String name) {
        for (PopularCardType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        throw new IllegalStateException("unexpected name: " + name);
    }

    /**
     * An unknown view type also throws IllegalStateException.
     */
    public static PopularCardType byViewType(int viewType) {
        for (PopularCardType type : values()) {
            if (type.getViewType() == viewType) {
                return type;
            }
        }
        throw new IllegalStateException("unexpected name: " + viewType);
    }

}
