/*
 * Sets the fields of the DeviceConfigMessage held as message by the LiteBuilder base. Each setter
 * calls ensureMutable before writing and returns this, so calls chain as in
 * builder.setVersion(1).setType(type). The message must be a DeviceConfigMessage, or the casts
 * throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

/**
 * Builder for {@link DeviceConfigMessage}.
 */
public final class DeviceConfigBuilder extends LiteBuilder implements MessageSource {
  public final DeviceConfigBuilder setVersion(int i) {
    // ensureMutable must stay ahead of each write. Moving the setter above it would write the
    // field before that step runs.
    ensureMutable();
    ((DeviceConfigMessage) message).setVersion(i);
    return this;
  }

  public final DeviceConfigBuilder setType(ConfigType type) {
    ensureMutable();
    ((DeviceConfigMessage) message).setType(type);
    return this;
  }

  public final DeviceConfigBuilder setPayload(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setPayload(value);
    return this;
  }

  public final DeviceConfigBuilder setSignature(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setSignature(value);
    return this;
  }

  public final DeviceConfigBuilder setKey(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setKey(value);
    return this;
  }

  public final DeviceConfigBuilder setKeyId(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setKeyId(value);
    return this;
  }

  public final DeviceConfigBuilder setNonce(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setNonce(value);
    return this;
  }

  public final DeviceConfigBuilder setTag(zziei value) {
    ensureMutable();
    ((DeviceConfigMessage) message).setTag(value);
    return this;
  }

  public DeviceConfigBuilder(MessageDefaults defaults) {
    super(defaults);
  }
}
