package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import net.daum.android.cafe.activity.setting.LabSettingFragment;

/**
 * Sets only the fileUtil field of LabSettingFragment; the generic overload casts its argument to
 * that type.
 */
public final class SettingFileUtilInjector implements MembersInjector {
    public final Provider provider;

    @Override
    public void injectMembers(Object instance) {
        injectMembers((LabSettingFragment) instance);
    }

    public SettingFileUtilInjector(Provider valueSupplier4) {
        this.provider = valueSupplier4;
    }

    public static MembersInjector create(Provider provider) {
        return new SettingFileUtilInjector(provider);
    }

    public static void injectFileUtil(LabSettingFragment labSettingFragment, UriPathResolver fileUtil) {
        labSettingFragment.fileUtil = fileUtil;
    }

    /**
     * Asks the supplier for a new value on each injection and casts it to UriPathResolver, so the
     * supplier must produce that type.
     */
    public void injectMembers(LabSettingFragment labSettingFragment) {
        SettingFileUtilInjector.injectFileUtil(labSettingFragment, (UriPathResolver) this.provider.get());
    }
}
