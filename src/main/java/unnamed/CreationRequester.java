package unnamed;

/**
 * Receives a creation request made of three texts and two flags, and the create-cafe screen's
 * clicks (the form's join type and agreement rows, its links, and the result panel's actions).
 */
public interface CreationRequester {
    void requestCreate(String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag);

    /** The create button: sends the form as it stands. */
    void clickedFinish();

    void clickedDirectJoin();

    void clickedOtherJoin();

    /** The cafe terms row: toggles its switch. */
    void setViewProvisionCheckedChange();

    /** The private duty (privacy) row: toggles its switch. */
    void setViewPrivateDutyCheckedChange();

    void clickProvisionLink();

    void clickPrivateDutyLink();

    /** The real-name check asked for before a cafe can be made. */
    void clickedCheckRealName();

    /** The result panel: opens the new cafe. */
    void clickedPreview(String grpcode);

    void clickedInviteKakaotalk(String nickname, String cafeName, String grpcode);

    void clickedInviteSms(String nickname, String cafeName, String grpcode);
}
