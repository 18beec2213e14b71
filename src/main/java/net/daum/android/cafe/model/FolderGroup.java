/*
 * Pairs one FolderType with its list of Board folders, exposing the type as the group and the
 * stored list, not a copy, as the children.
 */
package net.daum.android.cafe.model;

import java.util.List;

import net.daum.android.cafe.view.base.GroupItems;

public class FolderGroup implements GroupItems<Board, FolderType> {
    FolderType type;
    List<Board> folders;
    String groupName;

    public FolderGroup(FolderType type, List<Board> folders) {
        this.type = type;
        this.folders = folders;
    }


    @Override
    public FolderType getGroupType() {
        return type;
    }

    @Override
    public List<Board> getChildItem() {
        return folders;
    }
}
