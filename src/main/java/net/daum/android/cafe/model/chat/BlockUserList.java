/*
 * Holds one response page as read from the server: page and pageCount place it among the pages,
 * and blockUserList carries that page's blocked members.
 */
package net.daum.android.cafe.model.chat;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

/**
 * One page of the members whose chat the user blocked.
 */
public class BlockUserList extends RequestResult {
    private int page;
    private int pageCount;
    /**
     * Starts as an empty list, not null.
     */
    private List<BlockUser> blockUserList = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BlockUser> getBlockUserList() {
        return blockUserList;
    }
}
