/*
 * Assembles a provisioning request from five injected sources: context, a string value, version
 * info, event type and session id. The version info fills a three-field Details message. The
 * request action is registered in a registry backed by a ClearcutConfig for the context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.ProvisioningEventType;

/**
 * Builds a new ServiceRegistry holding one ConfigureRequestAction on every get call. All five
 * providers are read each time.
 */
public final class ProvisionedSettingsProvider implements ObjectProvider {
    /**
     * In get, three of these fields are cast to narrower types and the results of the other two
     * are cast, so a provider of the wrong kind fails with ClassCastException on the first get.
     */
    public final CompositeResponse contextProvider;
    public final CompositeResponse stringProvider;
    public final CompositeResponse versionInfoProvider;
    public final CompositeResponse settingsProvider;
    public final CompositeResponse sessionIdProvider;

    public ProvisionedSettingsProvider(CompositeResponse response, CompositeResponse response2, CompositeResponse response3, CompositeResponse response4, CompositeResponse response5) {
        this.contextProvider = response;
        this.stringProvider = response2;
        this.versionInfoProvider = response3;
        this.settingsProvider = response4;
        this.sessionIdProvider = response5;
    }

    /**
     * Static factory that matches the constructor and keeps the argument order.
     */
    public static ProvisionedSettingsProvider create(CompositeResponse contextProvider, CompositeResponse stringProvider, CompositeResponse versionInfoProvider, CompositeResponse settingsProvider, CompositeResponse sessionIdProvider) {
        return new ProvisionedSettingsProvider(contextProvider, stringProvider, versionInfoProvider, settingsProvider, sessionIdProvider);
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider3)this.contextProvider).getContext();
        String stringValue = ((StringProvider)this.stringProvider).getValue();
        VersionInfoParcel versionInfo = ((VersionInfoHolder)this.versionInfoProvider).getVersionInfo();
        ProvisioningEventType eventType = (ProvisioningEventType)this.settingsProvider.get();
        String sessionId = (String)this.sessionIdProvider.get();
        ClearcutConfig clearcutConfig = new ClearcutConfig(context);
        ServiceRegistry registry = new ServiceRegistry(clearcutConfig);
        ThreeFieldBuilder detailsBuilder = Details.newBuilder();
        // The buddy APK and client jar versions become the primary and secondary detail values.
        detailsBuilder.setPrimary(versionInfo.buddyApkVersion);
        detailsBuilder.setSecondary(versionInfo.clientJarVersion);
        // The tertiary value is 0 when the version info marks a client jar and 2 otherwise.
        detailsBuilder.setTertiary(versionInfo.isClientJar ? 0 : 2);
        registry.register(new ConfigureRequestAction(eventType, stringValue, (Details)detailsBuilder.build(), sessionId));
        return registry;
    }
}
