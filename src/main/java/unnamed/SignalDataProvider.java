/*
 * Factory that builds a new signal data object on each get call from eleven injected providers.
 * Most values are resolved by calling get on a provider at call time. Some providers are cast to
 * specific types and read through their own methods. One is passed on wrapped instead of resolved,
 * and ListFactory.create() fills the fifth slot.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class SignalDataProvider implements Provider2 {
    public final Provider4 contextProvider;
    public final Provider4 adRequestProvider;
    public final Provider4 applicationInfoProvider;
    public final Provider4 userAgentProvider;
    public final Provider4 packageInfoProvider;
    public final Provider4 adIdProvider;
    public final Provider4 deviceInfoProvider;
    public final Provider4 processNameProvider;
    public final Provider4 settingsProvider;
    public final Provider4 versionProvider;
    public final Provider4 clockProvider;

    public SignalDataProvider(final Provider4 contextProvider, final Provider4 adRequestProvider, final Provider4 applicationInfoProvider, final Provider4 userAgentProvider, final Provider4 packageInfoProvider, final Provider4 adIdProvider, final Provider4 deviceInfoProvider, final Provider4 processNameProvider, final Provider4 settingsProvider, final Provider4 versionProvider, final Provider4 clockProvider) {
        this.contextProvider = contextProvider;
        this.adRequestProvider = adRequestProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.userAgentProvider = userAgentProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.adIdProvider = adIdProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.processNameProvider = processNameProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
        this.clockProvider = clockProvider;
    }
    
    // The fifth provider is accepted but not used.
    public static SignalDataProvider create(final Provider4 contextProvider, final Provider4 adRequestProvider, final Provider4 applicationInfoProvider, final Provider4 userAgentProvider, final Provider4 unusedProvider, final Provider4 packageInfoProvider, final Provider4 adIdProvider, final Provider4 deviceInfoProvider, final Provider4 processNameProvider, final Provider4 settingsProvider, final Provider4 versionProvider, final Provider4 clockProvider) {
        // Arguments shift by one from here on: the sixth create argument becomes the fifth
        // constructor argument.
        return new SignalDataProvider(contextProvider, adRequestProvider, applicationInfoProvider, userAgentProvider, packageInfoProvider, adIdProvider, deviceInfoProvider, processNameProvider, settingsProvider, versionProvider, clockProvider);
    }
    
    /**
     * Every call resolves each provider again, and this class keeps no result between calls.
     */
    @Override
    public final SignalData get() {
        // The adRequest, userAgent, deviceInfo, settings and version providers are cast to
        // concrete types, so each must be of that type or this throws ClassCastException. Provider
        // results are cast too, for example to ApplicationInfo and to String for the process name.
        return new SignalData((SignalSource) this.contextProvider.get(), ((VersionInfoHolder) this.adRequestProvider).getVersionInfo(), (ApplicationInfo) this.applicationInfoProvider.get(), ((UserAgentSource) this.userAgentProvider).get(), ListFactory.create(), (PackageInfo) this.packageInfoProvider.get(), ProviderHelper.wrap(this.adIdProvider), ((DeviceInfoSupplier) this.deviceInfoProvider).get(), (String) this.processNameProvider.get(), ((ClientProviderFactory) this.settingsProvider).get(), ((PageProvider) this.versionProvider).getPage(), (SetEntryDispatcher) this.clockProvider.get());
    }
}
