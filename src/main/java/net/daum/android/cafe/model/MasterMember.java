package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * The rights a cafe's master grants a member on others' posts, as the server sends them.
 */
public class MasterMember implements Serializable {
    private boolean admin;
    private boolean adminView;
    private boolean delete;
    private boolean modify;
    private boolean read;

    public boolean isAdmin() {
        return admin;
    }

    public boolean isAdminView() {
        return adminView;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isModify() {
        return modify;
    }

    public boolean isRead() {
        return read;
    }
}
