package unnamed;

/**
 * Hilt's injector of the hot-place board select fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface BoardWithHotplysInjector {
    void injectBoardWithHotplysSearchableSelectFragment(BoardWithHotplysSearchableSelectFragment fragment);
}
