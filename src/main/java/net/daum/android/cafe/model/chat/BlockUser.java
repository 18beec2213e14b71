package net.daum.android.cafe.model.chat;

import java.util.Date;

import net.daum.android.cafe.util.DateUtil;

/**
 * A member whose chat the user blocked, in the cafe of the entry.
 */
public class BlockUser extends BlockCafe {
    private String targetUserid;
    private String targetNickname;

    public String getTargetUserid() {
        return targetUserid;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    /** The date of the block, as the lists show dates. */
    public String getRegdtYYYYMMDD() {
        return DateUtil.defaultMobileDate(new Date(getRegdt()));
    }
}
