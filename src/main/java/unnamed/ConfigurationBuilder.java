/*
 * Fluent builder for a ConfigurationMessage: each setter first calls ensureMutable(), then writes
 * one field into the wrapped instance and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ConfigurationBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
    public final ConfigurationBuilder withRequestConfig(ConfigMessage8 config) {
        // Runs before the write so the setter never changes an instance that still needs to be
        // made mutable.
        ensureMutable();
        ((ConfigurationMessage) instance).setRequestConfig(config);

        return this;
    }
    public final ConfigurationBuilder withListener(zziei listener) {
        ensureMutable();
        ((ConfigurationMessage) instance).setListener(listener);

        return this;
    }

    public ConfigurationBuilder(GeneratedMessageBase base){
        super(base);
    }
}
