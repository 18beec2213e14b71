/*
 * Holds one response page as read from the server: page and pageCount place it among the pages,
 * and blockCafeList carries that page's blocked cafes.
 */
package net.daum.android.cafe.model.chat;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

/**
 * One page of the cafes whose chat the user blocked.
 */
public class BlockCafeList extends RequestResult {
    private int page;
    private int pageCount;
    /**
     * Starts as an empty list, not null.
     */
    private List<BlockCafe> blockCafeList = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<BlockCafe> getBlockCafeList() {
        return blockCafeList;
    }
}
