package net.daum.android.cafe.model.chat;

import java.io.Serializable;

/**
 * A cafe whose chat the user blocked, with the time of the block.
 */
public class BlockCafe implements Serializable {
    private String grpid;
    private String grpname;
    private long regdt;

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public long getRegdt() {
        return regdt;
    }
}
