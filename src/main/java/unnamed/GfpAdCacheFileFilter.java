/*
 * A FileFilter whose accept result comes from one of four static checks on
 * InternalGfpAdCacheManager, picked by selector: 0, 1 and 2 each map to their own check.
 */
package unnamed;

import com.naver.gfpsdk.InternalGfpAdCacheManager;

import java.io.File;
import java.io.FileFilter;

public final class GfpAdCacheFileFilter implements FileFilter {
    public final int selector;

    public GfpAdCacheFileFilter(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.selector) {
            case 0:
                return InternalGfpAdCacheManager.c(file);
            case 1:
                return InternalGfpAdCacheManager.b(file);
            case 2:
                return InternalGfpAdCacheManager.f(file);
            // Any other selector, negative values included, uses this fourth check.
            default:
                return InternalGfpAdCacheManager.d(file);
        }
    }
}
