/*
 * Holds the options chosen for a post: notice flags, search and guest visibility, scrap, copy and
 * hidden permissions, and the photo upload size. The constructor sets them from the board and then
 * from app settings. They can later be refreshed from a board, a draft entity or an article being
 * edited. updateSettingInfo(ArticleForUpdate) marks the settings as an update, and after that
 * board refreshes no longer reset the flags. disableNotice makes the notice getters return false
 * no matter what the stored values are.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.model.ArticleForUpdate;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.setting.AppSettings;

import net.daum.android.cafe.util.RoleHelper;
import unnamed.MemberPermissionChecker;

public class WriteArticleSettingInfo implements Serializable {
    /**
     * Set to true only by updateSettingInfo(ArticleForUpdate), and never set back to false here.
     */
    private boolean isUpdate;
    private Board board;
    private Member member;
    private boolean dragpermyn;
    private boolean notice;
    private boolean notitype;
    private boolean mustreadnoti;
    private boolean scrappermyn;
    private boolean nickpermyn;
    private boolean hiddenyn;
    private boolean searchOpen;
    private boolean guestOpen;
    /**
     * Once set, isNotice and isNotitype return false while the stored notice and notitype values
     * stay as they were.
     */
    private boolean disableNotice;
    private boolean isPublicCafe;
    // The chosen upload size of attached photos, as the ordinal of PhotoSize.
    private int photoSizeIndex;

    /**
     * The board is always stored. Only new articles have their notice and hidden flags reset and
     * their visibility recomputed; edits keep the flags copied from the article.
     */
    public void updateSettingInfo(Board board) {
        this.board = board;

        if (!isUpdate) {
            notice = false;
            notitype = false;
            mustreadnoti = false;
            hiddenyn = false;

            // Boards without per-article search settings follow the board's search flag, and guest
            // access is turned off.
            if (!board.isUseArticleSearchConf()) {
                searchOpen = board.isSearchOpen();
                guestOpen = false;
            } else {
                boolean isOpenAll = RoleHelper.checkReadPermissionLevel(board, RoleHelper.ASSOCIATE_MEMBER);
                boolean isClosePublic = RoleHelper.checkReadPermissionLevel(board, 22, RoleHelper.BOARD_ADMIN);
                boolean isCloseAll = RoleHelper.checkReadPermissionLevel(board, RoleHelper.ADMIN);

                // The checks are tried in order from the most open to the most closed. If none
                // matches, searchOpen and guestOpen keep their earlier values.
                if (isOpenAll) {
                    searchOpen = true;
                    guestOpen = true;
                } else if (isClosePublic) {
                    searchOpen = true;
                    guestOpen = false;
                } else if (isCloseAll) {
                    searchOpen = false;
                    guestOpen = false;
                }
            }
        }
    }

    public void updateSettingInfo(Board board, Member member) {
        // Member is stored after the board refresh; the board refresh does not read member.
        updateSettingInfo(board);
        this.member = member;
    }

    public WriteArticleSettingInfo(Board board, Member member) {
        updateSettingInfo(board, member);

        // App settings are applied after the board, so they decide scrap, copy and photo size.
        // photoSizeIndex is the ordinal of the setting's enum value.
        this.scrappermyn = AppSettings.isWriteScrapSetting();
        this.dragpermyn = AppSettings.isWriteCopySetting();
        this.photoSizeIndex = AppSettings.getWriteAttachImageSetting().ordinal();
    }

    /**
     * Needs member and board to be set, and a non-null member user id. True for an admin, for a
     * member whose user id equals the board's user id, or for a member with modify or delete
     * permission.
     */
    private boolean isAdminOrManger() {
        return member.isAdmin() || member.getUserid().equals(board.getUserid()) || MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(member);
    }

    public void disableNotice() {
        disableNotice = true;
    }

    public Board getBoard() {
        return board;
    }

    public Member getMember() {
        return member;
    }

    public boolean isDisableNotice() {
        return disableNotice;
    }

    public boolean isDragpermyn() {
        return dragpermyn;
    }

    public boolean isGuestOpen() {
        return guestOpen;
    }

    public boolean isHiddenyn() {
        return hiddenyn;
    }

    public boolean isMustreadnoti() {
        return mustreadnoti;
    }

    public boolean isNickpermyn() {
        return nickpermyn;
    }

    public boolean isNotice() {
        if (disableNotice) {
            return false;
        } else {
            return notice;
        }
    }

    public boolean isNotitype() {
        if (disableNotice) {
            return false;
        } else {
            return notitype;
        }
    }

    public boolean isPublicCafe() {
        return isPublicCafe;
    }

    public boolean isScrappermyn() { return scrappermyn; }

    public int getPhotoSizeIndex() {
        return photoSizeIndex;
    }

    public void setPhotoSizeIndex(int photoSizeIndex) {
        this.photoSizeIndex = photoSizeIndex;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void setDragpermyn(boolean dragpermyn) {
        this.dragpermyn = dragpermyn;
    }

    public void setGuestOpen(boolean guestOpen) {
        this.guestOpen = guestOpen;
    }

    public void setHiddenyn(boolean hiddenyn) {
        this.hiddenyn = hiddenyn;
    }

    public void setIsPublicCafe(boolean isPublicCafe) {
        this.isPublicCafe = isPublicCafe;
    }

    public void setMustreadnoti(boolean mustreadnoti) {
        this.mustreadnoti = mustreadnoti;
    }

    public void setNickpermyn(boolean nickpermyn) {
        this.nickpermyn = nickpermyn;
    }

    public void setNotice(boolean notice) {
        this.notice = notice; }

    public void setNotitype(boolean notitype) {
        this.notitype = notitype;
    }

    public void setScrappermyn(boolean scrappermyn) {
        this.scrappermyn = scrappermyn;
    }

    public void setSearchOpen(boolean searchOpen) {
        this.searchOpen = searchOpen;
    }

    public void updateSettingInfo(WriteArticleEntity writeArticleEntity) {
        // The three notice-type flags are kept only for an admin or manager; the other flags are
        // copied as they are. isUpdate is not changed here.
        notice = writeArticleEntity.isNotice() && isAdminOrManger();
        notitype = writeArticleEntity.isNotitype() && isAdminOrManger();
        mustreadnoti = writeArticleEntity.isMustreadnoti() && isAdminOrManger();
        scrappermyn = writeArticleEntity.isScrappermyn();
        dragpermyn = writeArticleEntity.isDragpermyn();
        searchOpen = writeArticleEntity.isSearchOpen();
        guestOpen = writeArticleEntity.isGuestOpen();
        hiddenyn = writeArticleEntity.isHiddenyn();
    }

    public void updateSettingInfo(ArticleForUpdate updatedArticle) {
        // Marks the settings as an update before copying, so a later updateSettingInfo(Board)
        // keeps these values.
        isUpdate = true;

        notice = updatedArticle.getNotice();
        notitype = updatedArticle.isNotitype();
        mustreadnoti = updatedArticle.isMustreadnoti();
        scrappermyn = updatedArticle.getScrap();
        dragpermyn = updatedArticle.getCopy();
        searchOpen = updatedArticle.isSearchopenyn();
        guestOpen = updatedArticle.isGuestopenyn();
        hiddenyn = updatedArticle.getHidden();
    }
}
