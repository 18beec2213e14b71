/*
 * Fragment factory whose type, chosen at construction, decides what createFragment builds. Types 0
 * to 3 build the four tab fragments of a DebuggerPagerHostFragment host, and any other type builds
 * a cache debug page for a cache entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.naver.gfpsdk.InternalGfpAdCacheManager;

public final class SwitchFragmentProvider implements FragmentProvider {
    public final int type;
    public final Object value;

    /**
     * The value must match the type: a DebuggerPagerHostFragment for types 0 to 3, otherwise a
     * DebugCacheEntry. Any other pairing makes the cast in createFragment throw
     * ClassCastException.
     */
    public SwitchFragmentProvider(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override // unnamed.FragmentProvider
    public final Fragment createFragment() {
        int type = this.type;
        Object payload = this.value;
        switch (type) {
            case 0:
                return com.naver.gfpsdk.internal.DebuggerPagerHostFragment.createFirstTabFragment((com.naver.gfpsdk.internal.DebuggerPagerHostFragment) payload);
            case 1:
                return com.naver.gfpsdk.internal.DebuggerPagerHostFragment.createSecondTabFragment((com.naver.gfpsdk.internal.DebuggerPagerHostFragment) payload);
            case 2:
                return com.naver.gfpsdk.internal.DebuggerPagerHostFragment.createThirdTabFragment((com.naver.gfpsdk.internal.DebuggerPagerHostFragment) payload);
            case 3:
                return com.naver.gfpsdk.internal.DebuggerPagerHostFragment.createFourthTabFragment((com.naver.gfpsdk.internal.DebuggerPagerHostFragment) payload);
            // Catches every type above 3 and every negative type.
            default:
                return com.naver.gfpsdk.internal.CacheDebugPagerFragment.createPageFragment((InternalGfpAdCacheManager.DebugCacheEntry) payload);
        }
    }
}
