/*
 * Contract for a set of post contents that reports counts per content type, the attached files,
 * and whether album or memo limits are exceeded.
 */
package net.daum.android.cafe.model.write;

import java.util.ArrayList;

public interface IWritableList {
    ArrayList<AttachableFile> getAttachableFileList();

    int getContentCount();

    int getFileCount();

    int getImageCount();

    int getMapCount();

    int getVideoCount();

    boolean isOverContentsForAlbum();

    boolean isOverContentsForMemo();
}
