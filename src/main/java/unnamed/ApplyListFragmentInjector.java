package unnamed;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;

/**
 * Injection hook of the fragment component for an ApplyListFragment (HiltApplyListBaseFragment, its
 * Hilt base, calls it on attach).
 */
public interface ApplyListFragmentInjector {
    void injectApplyListFragment(ApplyListFragment fragment);
}
