package unnamed;

/**
 * Hilt's injector of the cafe select fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface CafesSelectFragmentInjector {
    void injectCafesSearchableSelectFragment(CafesSearchableSelectFragment fragment);
}
