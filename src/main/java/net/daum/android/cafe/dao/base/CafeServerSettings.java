/*
 * Singleton that reads and writes the chosen cafe server and a custom server prefix, kept as
 * strings in DataStoreManager under the keys "CafeServer" and "CafeServerCustom". getCafeServer
 * falls back to defaultServer when nothing is stored and passes PRODUCTION to valueOfOrDefault as
 * the final default. init replaces defaultServer with a string resource, so reads made before init
 * use "PRODUCTION".
 */
package net.daum.android.cafe.dao.base;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.util.setting.DataStoreManager;


public final class CafeServerSettings {
   public static final int $stable = 0;
   public static String defaultServer;
   public static final CafeServerSettings INSTANCE;

   public final CafeServerType getCafeServer() {
      CafeServerType.Companion companion = CafeServerType.Companion;
      String fallback = defaultServer;
      return companion.valueOfOrDefault(DataStoreManager.getStringSync("CafeServer", fallback), CafeServerType.PRODUCTION);
   }

   public final void setCafeServer(CafeServerType serverType) {
      // Stored as the enum's toString text, which getCafeServer parses back on the next read.
      DataStoreManager.putSync("CafeServer", serverType.toString());
   }

   public final String getCustomCafeServerPrefix() {
      return DataStoreManager.getStringSync("CafeServerCustom", "api.m.cafe");
   }

   public final void setCustomCafeServerPrefix(String customServerPrefix) {
      DataStoreManager.putSync("CafeServerCustom", customServerPrefix);
   }

   public final void init(Context context) {
      String serverName = context.getString(R.string.cafe_server_default);
      defaultServer = serverName;
   }

   static {
      CafeServerSettings instance = new CafeServerSettings();
      INSTANCE = instance;
      defaultServer = "PRODUCTION";
   }
}
