/*
 * Injection contract that supplies a WriteMemoFragment's dependencies from its component.
 */
package unnamed;

import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;

public interface WriteFragmentInjector {

    void injectWriteFragment(WriteMemoFragment fragment);
}
