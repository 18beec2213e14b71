/*
 * Serializable holder for app update information. It records whether an update is critical, a
 * critical version code, the latest version as a string and as a code, two update links and the
 * available markets. The class has no setters, and its values are read through getters. toString
 * prints every field, including versionstring, which has no getter.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class AndroidVersionInfo implements Serializable {
    /**
     * Boxed types let an absent value stay null instead of becoming false or 0. Callers that unbox
     * getCriticalUpdate or getCriticalVersionCode must handle null.
     */
    private Boolean criticalUpdate;
    private String availableMarkets;
    private Integer criticalVersionCode;
    private String lastestVersionString;
    private String updateUrl;
    private String updateWebUrl;
    private String lastestVersionCode;
    private String versionstring;

    public String getAvailableMarkets() {
        return availableMarkets;
    }

    public Boolean getCriticalUpdate() {
        return criticalUpdate;
    }

    public Integer getCriticalVersionCode() {
        return criticalVersionCode;
    }

    public String getLastestVersionCode() {
        return lastestVersionCode;
    }

    public String getLastestVersionString() {
        return lastestVersionString;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateWebUrl() {
        return updateWebUrl;
    }

    /**
     * Prints "null" for any unset field. String fields are wrapped in single quotes; the Boolean
     * and Integer values are not.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AndroidVersionInfo{");
        builder.append("criticalUpdate=");
        builder.append(criticalUpdate);
        builder.append(", availableMarkets='");
        builder.append(availableMarkets);
        builder.append('\'');
        builder.append(", criticalVersionCode=");
        builder.append(criticalVersionCode);
        builder.append(", lastestVersionString='");
        builder.append(lastestVersionString);
        builder.append('\'');
        builder.append(", updateUrl='");
        builder.append(updateUrl);
        builder.append('\'');
        builder.append(", updateWebUrl='");
        builder.append(updateWebUrl);
        builder.append('\'');
        builder.append(", lastestVersionCode='");
        builder.append(lastestVersionCode);
        builder.append('\'');
        builder.append(", versionstring='");
        builder.append(versionstring);
        builder.append("'}");
        return builder.toString();
    }
}
