/*
 * Lists the popular-feed category kinds, each with a type name and an index, and maps names,
 * indexes and pager positions to kinds.
 */
package net.daum.android.cafe.activity.popular.model;

public enum PopularCategoryType {
    CATEGORY_DAILY(0, "daily"), // 일간
    CATEGORY_WEEKLY(1, "weekly"),
    CATEGORY_MONTHLY(2, "monthly"),

    CATEGORY_RECOMMEND(100, "recommend");

    public static final int PAGE_COUNT = 3;
    private String name;
    private int index;

    PopularCategoryType(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Any unmatched name, null included, falls back to CATEGORY_RECOMMEND instead of throwing.
     */
    public static PopularCategoryType byName(String name) {
        for (PopularCategoryType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return CATEGORY_RECOMMEND;
    }

    public static PopularCategoryType byIndex(int index) {
        for (PopularCategoryType type : values()) {
            if (type.getIndex() == index) {
                return type;
            }
        }
        return CATEGORY_RECOMMEND;
    }

    public static PopularCategoryType byPosition(int position) {
        return byIndex(getIndexbyPosition(position));
    }

    /**
     * Wraps positions over PAGE_COUNT pages. Position 4 gives 4 % 3 = 1, so byPosition returns
     * CATEGORY_WEEKLY. A negative position keeps its sign and falls to CATEGORY_RECOMMEND.
     */
    public static int getIndexbyPosition(int position) {
        return position % PAGE_COUNT;
    }
}
