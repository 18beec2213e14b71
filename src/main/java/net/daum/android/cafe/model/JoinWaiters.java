package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The members waiting for join approval in a cafe, and how many there are in all.
 */
public class JoinWaiters implements Serializable {
    private int totalSize;
    private List<JoinWaiter> joinWaiter = new ArrayList<>();

    public int getTotalSize() {
        return totalSize;
    }

    public List<JoinWaiter> getJoinWaiter() {
        return joinWaiter != null ? joinWaiter : new ArrayList<>();
    }
}
