/*
 * Supplies the current string setting split on commas, so "a,b" yields [a, b]. When the setting is
 * empty it returns an empty ArrayList, because split would otherwise give a one-element list
 * holding "".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConfigListProvider implements ObjectProvider {

    public static ConfigListProvider getInstance() {
        return ConfigListProviderHolder.PROVIDER;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        List list = new ArrayList<>();
        SettingFlag flag = AdSettings.listFlag;
        if (!((String) SettingsProvider.current().getValue(flag)).isEmpty()) {
            list = Arrays.asList(((String) SettingsProvider.current().getValue(flag)).split(","));
        }
        Checks.checkNotNull(list);
        return list;
    }
}
