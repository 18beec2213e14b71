/*
 * Maps three list row kinds to integer view types and back, using each constant's ordinal as its
 * type. byViewType(2) returns CheckableItem; any number without a matching constant, such as 5,
 * throws IllegalStateException.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

public enum BoardCheckHolderType {
    GroupTitle(0),
    Seperator(1),
    CheckableItem(2),
    ;

    BoardCheckHolderType(int viewType) {
    }

    public static BoardCheckHolderType byViewType(int viewType) {
        for (BoardCheckHolderType holderType : values()) {
            if (holderType.equal(viewType))
                return holderType;
        }
        throw new IllegalStateException("unexpected orinal: " + viewType);
    }

    public boolean equal(int viewType) {
        return getViewType() == viewType;
    }

    public int getViewType() {
        return ordinal();
    }
}
