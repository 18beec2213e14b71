/*
 * Holds the filter and paging state for a bookmark list request. The no-arg constructor means all
 * bookmarks, and the two-arg constructor means one tag. The page number starts at 0, setNextPage
 * advances it and resetPage returns to it. The page size is always 50.
 */
package net.daum.android.cafe.model.bookmark;

public class BookmarkRequest {

    private final int NO_OF_ROWS_PER_PAGE = 50;
    private String tagString = "";
    private int pageNo = 0;
    private int tagId = -1;
    private int noOfRowsPerPage = NO_OF_ROWS_PER_PAGE;
    private boolean isAllBookmarks = true;
    private boolean isFilteredBookmarks;

    /**
     * Only this constructor sets isFilteredBookmarks, which stays false for the no-arg form.
     */
    public BookmarkRequest(int tagId, String tagString) {
        isAllBookmarks = false;
        this.tagId = tagId;
        this.tagString = tagString;
        this.noOfRowsPerPage = NO_OF_ROWS_PER_PAGE;
        this.isFilteredBookmarks = true;
    }

    public BookmarkRequest() {
        isAllBookmarks = true;
    }

    public int getNoOfRowsPerPage() {
        return noOfRowsPerPage;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagString() {
        return tagString;
    }

    public boolean isAllBookmarks() {
        return isAllBookmarks;
    }

    public boolean isFilteredBookmarks() {
        return isFilteredBookmarks;
    }

    public boolean isFirstPage() {
        return pageNo == 0;
    }

    /**
     * Requires tagId 0 or above and a tagString other than "". The defaults (-1, "") give false. A
     * null tagString passes the string test, because only the empty string is rejected.
     */
    public boolean isTagRequest() {
        return tagId > -1 && !"".equals(tagString);
    }

    public void resetPage() {
        pageNo = 0;
    }

    public void setNextPage() {
        ++pageNo;
    }
}
