/*
 * Keeps the ordered items of an article being written, plus an optional separate list of attached
 * files. Every count comes from the same path: each item's WritableData is collected into a new
 * list and passed to WriteArticleUtils.getAttachCount with one content type. These counts drive
 * the empty-content checks and the album and memo limit checks. The trim methods remove items that
 * break those limits. getWritableDataInfoList turns the items, then the files, into
 * WritableDataInfo entries in that order.
 */
package net.daum.android.cafe.model.write;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

import unnamed.EditorImageAttachView;
import unnamed.Writable;
import unnamed.WriteArticleUtils;

public class WritableList implements IWritableList {
    /**
     * Editor order is kept here; swapWritable, the insert overload and the info-list builders all
     * rely on this order.
     */
    private List<Writable> writableList = new ArrayList<>();
    /**
     * Null means no files; getFileCount, size and getWritableDataInfoList treat null as zero
     * files.
     */
    private ArrayList<AttachableFile> attachableFileList;

    public WritableList() {
    }

    private int getLinkCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.LINK);
    }

    /**
     * Builds a new list on each call, so each count method walks all items again;
     * hasNoMediaContent can walk them up to six times.
     */
    private List<WritableData> getWritableDataList() {
        ArrayList<WritableData> dataList = new ArrayList<>();
        for (Writable writable : writableList) {
            dataList.add(writable.getWritableData());
        }
        return dataList;
    }

    /**
     * Returns true as soon as any image layout in the given list reports an attachable image
     * link; an empty list gives false.
     */
    private boolean hasImageLinkAttached(List<Writable> writableDataList) {
        for (Writable writable : writableDataList) {
            if (writable instanceof EditorImageAttachView && ((EditorImageAttachView) writable).hasAttachableImageLink()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when a file list was present, so the trim methods can report a change. The
     * list object given to setAttachableFileList is itself emptied, not just dropped.
     */
    private boolean resetAttachableFileList() {
        if (attachableFileList != null) {
            attachableFileList.clear();
            attachableFileList = null;
            return true;
        }
        return false;
    }

    /**
     * Keeps only TEXT, IMAGE and STICKER items and also drops the file list. Returns true if
     * anything was removed.
     */
    private boolean trimWritableForAlbum() {
        boolean isListSizeImprint = false;
        // Walks from the end so that removing index i does not shift the items still to be
        // visited.
        for (int i = writableList.size() - 1; i >= 0; i--) {
            Writable writableListItem = writableList.get(i);
            WriteContentType type = writableListItem.getWritableData().getType();
            if ((type != WriteContentType.TEXT && type != WriteContentType.IMAGE && type != WriteContentType.STICKER)) {
                writableList.remove(i);
                isListSizeImprint = true;
            }
        }

        if (resetAttachableFileList()) {
            return true;
        }

        return isListSizeImprint;
    }

    public void addWritable(Writable writable) {
        writableList.add(writable);
    }

    /**
     * ArrayList.add throws IndexOutOfBoundsException when pos is negative or greater than the
     * current item count.
     */
    public void addWritable(int pos, Writable writable) {
        writableList.add(pos, writable);
    }

    public void clear() {
        writableList.clear();
        resetAttachableFileList();
    }

    /**
     * Removes the first item equal to the argument; does nothing if no item matches.
     */
    public void deleteWritable(Writable writable) {
        writableList.remove(writable);
    }

    @Override
    public ArrayList<AttachableFile> getAttachableFileList() {
        return attachableFileList;
    }

    @Override
    public int getContentCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.TEXT);
    }

    @Override
    public int getFileCount() {
        if (attachableFileList == null) {
            return 0;
        }

        return attachableFileList.size();
    }

    @Override
    public int getImageCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.IMAGE);
    }

    @Override
    public int getMapCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.MAP);
    }

    public int getStickerCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.STICKER);
    }


    @Override
    public int getVideoCount() {
        return WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.MOVIE);
    }

    /**
     * Covers editor items only, with no attached files; isEmptyContents passes it to the
     * text-emptiness check.
     */
    public ArrayList<WritableDataInfo> getWritableContentsDataInfoList() {
        ArrayList<WritableDataInfo> contentsDataInfoList = new ArrayList<>();
        for (Writable writable : writableList) {
            WritableDataInfo writableDataInfo = WritableDataInfo.createWritableData(writable.getWritableData());
            contentsDataInfoList.add(writableDataInfo);
        }

        return contentsDataInfoList;
    }

    /**
     * Editor items come first in editor order, then attached files. For example, two items and one
     * file give three entries, with the file last.
     */
    public List<WritableDataInfo> getWritableDataInfoList() {
        List<WritableDataInfo> writableDataInfoList = new ArrayList<>();
        for (Writable writable : writableList) {
            WritableDataInfo writableDataInfo = WritableDataInfo.createWritableData(writable.getWritableData());
            writableDataInfoList.add(writableDataInfo);
        }

        if (attachableFileList != null) {
            for (AttachableFile item : attachableFileList) {
                WritableDataInfo writableDataInfo = WritableDataInfo.createWritableData(item);
                writableDataInfoList.add(writableDataInfo);
            }
        }

        return writableDataInfoList;
    }

    public List<Writable> getWritableList() {
        return writableList;
    }

    /**
     * Text items are not counted here. A list with only text or only empty items returns true.
     */
    public boolean hasNoMediaContent() {
        return getImageCount() == 0 && getVideoCount() == 0 && getFileCount() == 0 && getMapCount() == 0 && getLinkCount() == 0 && getStickerCount() == 0;
    }

    public boolean isEmptyContents() {
        // Media is checked first, and the text check only runs when there is no media of any kind.
        return hasNoMediaContent() && WriteArticleUtils.isEmptyContent(getWritableContentsDataInfoList());
    }

    @Override
    public boolean isOverContentsForAlbum() {
        // Text, images and stickers are allowed in any number. A single video, file, map or link
        // makes this true.
        return getVideoCount() > 0 || getFileCount() > 0 || getMapCount() > 0 || getLinkCount() > 0;
    }

    @Override
    public boolean isOverContentsForMemo() {
        // A memo allows at most one text and one image and nothing else. For example, one text
        // plus two images gives true through the image count.
        return getContentCount() > 1 || getImageCount() > 1 || getVideoCount() > 0 || getFileCount() > 0
                || getMapCount() > 0 || getLinkCount() > 0 || getStickerCount() > 0;
    }

    public void setAttachableFileList(ArrayList<AttachableFile> attachableFileList) {
        this.attachableFileList = attachableFileList;
    }

    /**
     * Counts editor items plus attached files, so three items and two files give 5.
     */
    public int size() {
        int size = writableList.size();
        if (attachableFileList != null) {
            size += attachableFileList.size();
        }
        return size;
    }

    public void swapWritable(int fromPosition, int toPosition) {
        // Collections.swap throws IndexOutOfBoundsException if either position is outside the item
        // list; the file list is not affected.
        Collections.swap(writableList, fromPosition, toPosition);
    }

    /**
     * The counts are taken before the loop, and the loop walks from the end, so the first TEXT and
     * the first IMAGE survive. For example, TEXT, IMAGE, TEXT, MAP: MAP is removed, the later TEXT
     * is removed because textCount is 2, then IMAGE and the first TEXT stay because each count is
     * now 1.
     */
    public boolean trimWritableForMemo() {
        boolean isListSizeImprint = false;
        int textCount = WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.TEXT);
        int imageCount = WriteArticleUtils.getAttachCount(getWritableDataList(), WriteContentType.IMAGE);
        for (int i = writableList.size() - 1; i >= 0; i--) {
            Writable writableListItem = writableList.get(i);
            WriteContentType type = writableListItem.getWritableData().getType();
            if (type == WriteContentType.TEXT && textCount > 1) {
                writableList.remove(i);
                --textCount;

                isListSizeImprint = true;
            } else if (type == WriteContentType.IMAGE && imageCount > 1) {
                writableList.remove(i);
                --imageCount;

                isListSizeImprint = true;
            } else if (type != WriteContentType.TEXT && type != WriteContentType.IMAGE) {
                writableList.remove(i);

                isListSizeImprint = true;
            }
        }

        // The attached-file list is always dropped for a memo, and dropping it counts as a change.
        if (resetAttachableFileList()) {
            return true;
        }

        return isListSizeImprint;
    }
}
