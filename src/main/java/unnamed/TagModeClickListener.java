/*
 * Click callbacks for three buttons: switching to edit mode, tagging, and clearing tags.
 */
package unnamed;

public interface TagModeClickListener {
    void onClickBtnChangeModeEdit();

    void onClickBtnTag();

    void onClickBtnTagClear();
}
