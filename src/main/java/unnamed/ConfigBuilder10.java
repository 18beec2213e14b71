/*
 * Collects settings for an OffloadConfig and builds it, keeping the application context of the
 * given context.
 */
package unnamed;

import android.content.Context;

public final class ConfigBuilder10 {

  public final Context appContext;
  public Storage storage;
  public OffloadCapabilityChecker settings;

  public ConfigBuilder10(Context context) {
    // A null context leaves appContext null and also sets storage to its default below.
    this.appContext = (context != null) ? context.getApplicationContext() : null;
    ServiceFactory5 options = ServiceFactory5.DEFAULT;
    if (context == null) {
      this.storage = Storage.DEFAULT;
    }
  }

  public final ConfigBuilder10 withOptions(ServiceFactory5 storage) {
    return this;
  }

  public final ConfigBuilder10 setSettings(OffloadCapabilityChecker settings) {
    this.settings = settings;
    return this;
  }

  public final OffloadConfig build() {
    // Without explicit settings, build creates a checker from the application context, so
    // setSettings must be called before build to take effect.
    if (settings == null) {
      settings = new OffloadCapabilityChecker(appContext);
    }
    return new OffloadConfig(this);
  }
}
