/*
 * Folder categories with predicates. isBoard is true for both ALL and ALL_CHILD, and NONE matches
 * none of the three checks.
 */
package net.daum.android.cafe.model;

public enum FolderType {
    RECENT,
    FAVORITE,
    ALL,
    ALL_CHILD,
    NONE;

    public boolean isBoard() {
        return this == ALL || this == ALL_CHILD;
    }

    public boolean isFavoriteFolder() {
        return this == FAVORITE;
    }

    public boolean isRecent() {
        return this == RECENT;
    }
}
