/*
 * Edits WebView cookies for the URL held in settings, based on a parameter map. A non-null "clear"
 * entry rewrites each cookie stored for that URL as its name followed by a suffix from settings.
 * Otherwise a non-empty "cookie" entry is stored for that URL. Nothing happens if device info
 * supplied a null cookie manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CookieHandler
  implements EventListener3
{
  public final CookieManager cookieManager;
  
  public CookieHandler(Context context)
  {
    cookieManager = DeviceInfoFactory.getDeviceInfo().getCookieManager(context);
  }
  
  @Override
  public final void handle(Map params)
  {
    CookieManager manager = cookieManager;
    if (manager != null)
    {
      if ((String)params.get("clear") != null)
      {
        String url = (String)SettingsProvider.getInstance().get(AdSettings.cookieUrl);
        String cookies = manager.getCookie(url);
        if (cookies != null)
        {
          // The cookie string is split on ';' into entries, and each entry is split on '=' so that
          // only its first part, the name, is kept.
          List list = com.google.android.gms.internal.ads.x.zza(SeparatorMatcher.of(';')).zzg(cookies);
          for (int i = 0; i < list.size(); i++)
          {
            String cookie = (String)list.get(i);
            Iterator iterator = com.google.android.gms.internal.ads.x.zza(SeparatorMatcher.of('=')).zzf(cookie).iterator();
            // An entry that splits into no parts is reported as an index error and ends the
            // handling.
            if (!iterator.hasNext())
            {
              int length = String.valueOf(0).length();
              Diagnostics.throwIndexOutOfBounds(StringConcat.appendAll(new StringBuilder(length + 70),
                  "position (0) must be less than the number of elements that remained (", 0, ")"));
              return;
            }
            String name = (String)iterator.next();
            String suffix = (String)SettingsProvider.getInstance().get(AdSettings.cookieClearSuffix);
            manager.setCookie(url, String.valueOf(name).concat(String.valueOf(suffix)));
          }
        }
      }
      else
      {
        String cookie = (String)params.get("cookie");
        if (!TextUtils.isEmpty(cookie))
        {
          manager.setCookie((String)SettingsProvider.getInstance().get(AdSettings.cookieUrl), cookie);
          return;
        }
      }
    }
  }
}
