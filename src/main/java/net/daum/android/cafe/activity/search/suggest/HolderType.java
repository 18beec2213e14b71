/*
 * Names the three row kinds of the suggestion list and converts them to and from RecyclerView view
 * types, using the ordinal as the view type (Header 0, Item 1, Footer 2).
 */
package net.daum.android.cafe.activity.search.suggest;

import unnamed.ModeDispatcher;

enum HolderType {
    Header,
    Item,
    Footer;

    public boolean equal(int viewType) {
        return this.getViewType() == viewType;
    }

    public int getViewType() {
        return ordinal();
    }

    public static HolderType byViewType(int viewType) {
        for (HolderType type : values()) {
            if (type.equal(viewType)) {
                return type;
            }
        }

        // Reached only when no ordinal equals viewType, for example 3 or -1.
        ModeDispatcher.throwIllegalState("unexpected orinal: " + viewType);
        return null;
    }
}
