package unnamed;

/**
 * What the memo editor's bottom bar (WriteArticleBottomBar) tells its editor: the soft keyboard
 * appeared or went away, or the keyboard should be hidden before a screen opens.
 * WriteEditorPresenter implements it.
 */
public interface BottomViewCallback {
    void onKeyboardVisibilityChanged(boolean visible);

    void onRequestHideKeyboard();
}
