/*
 * Fluent builder for PropertiesMessage. Each setter calls ensureMutable, writes one field on the
 * message held in instance, and returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public final class PropertiesBuilder extends MessageBuilder implements MessageAccessor {
    public final PropertiesBuilder setAppId(String value) {
        // New setters should keep the same order: ensureMutable first, then the write to instance.
        ensureMutable();
        ((PropertiesMessage) this.instance).setAppId(value);
        return this;
    }

    public final PropertiesBuilder setConfig(Config value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setConfig(value);
        return this;
    }

    /**
     * Deprecated setters still write their field the same way as the others.
     */
    @Deprecated
    public final PropertiesBuilder setEnabled(boolean value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setEnabled(value);
        return this;
    }

    public final PropertiesBuilder setExtras(zzacr value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setExtras(value);
        return this;
    }

    @Deprecated
    public final PropertiesBuilder setLegacyName(String value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setLegacyName(value);
        return this;
    }

    public final PropertiesBuilder setName(String value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setName(value);
        return this;
    }

    public final PropertiesBuilder setTimeout(long value) {
        ensureMutable();
        ((PropertiesMessage) this.instance).setTimeout(value);
        return this;
    }

    /**
     * The default instance is handed to MessageBuilder, where instance is declared.
     */
    public PropertiesBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
