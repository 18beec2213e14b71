/*
 * Collects four dependencies through chained setters and builds a ComponentGraphImpl from them.
 * setClock and setContext reject null at once, while setConfig and setSettings store any value.
 * build passes each of the four fields to Checks.requireSet before constructing the graph.
 */
package unnamed;

import android.content.Context;

public final class ComponentBuilder3 {
   public Context context;
   public Clock store;
   public AdConfigSource config;
   public SettingsSnapshot listener;

   public final ComponentBuilder3 setConfig(AdConfigSource config) {
      this.config = config;
      return this;
   }

   public final ComponentBuilder3 setClock(Clock store) {
      if (store != null) {
         this.store = store;
         return this;
      } else {
         throw new NullPointerException();
      }
   }

   public final ComponentBuilder3 setContext(Context context) {
      if (context != null) {
         this.context = context;
         return this;
      } else {
         throw new NullPointerException();
      }
   }

   public final ComponentBuilder3 setSettings(SettingsSnapshot listener) {
      this.listener = listener;
      return this;
   }

   public final ComponentGraph build() {
      Checks.requireSet(this.context, Context.class);
      Checks.requireSet(this.store, Clock.class);
      Checks.requireSet(this.config, AdConfigSource.class);
      Checks.requireSet(this.listener, SettingsSnapshot.class);
      // The argument order must match ComponentGraphImpl's constructor: context, clock, config,
      // settings.
      return new ComponentGraphImpl(this.context, this.store, this.config, this.listener);
   }
}
