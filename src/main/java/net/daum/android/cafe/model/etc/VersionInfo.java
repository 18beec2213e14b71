/*
 * Serializable holder for the latest version string and code, a critical-update flag, two update
 * addresses, a markets string and an attached Event, all set and read through plain accessors with
 * no logic between them.
 */
package net.daum.android.cafe.model.etc;

import net.daum.android.cafe.model.Event;
import java.io.Serializable;

public class VersionInfo implements Serializable {
    /**
     * Fixed so that serialized instances stay readable as long as this value and the field layout
     * are compatible.
     */
    private static final long serialVersionUID = 346346737847091682L;
    private String lastestVersionString;
    /**
     * Kept as a string, so any numeric comparison must parse it elsewhere.
     */
    private String lastestVersionCode;
    private boolean isCriticalUpdate;
    private String updateUrl;
    private String updateWebUrl;
    /**
     * Stored as one unparsed string.
     */
    private String availableMarkets;

    /**
     * Serialized along with the rest, so a non-null Event must itself be Serializable or writing
     * the object fails.
     */
    private Event eventInfo;

    public String getLastestVersionString() {
        return this.lastestVersionString;
    }

    public void setLastestVersionString(String lastestVersionString) {
        this.lastestVersionString = lastestVersionString;
    }

    public String getLastestVersionCode() {
        return this.lastestVersionCode;
    }

    public void setLastestVersionCode(String lastestVersionCode) {
        this.lastestVersionCode = lastestVersionCode;
    }

    public boolean isCriticalUpdate() {
        return this.isCriticalUpdate;
    }

    /**
     * Boolean accessors follow the is/set bean naming, without the field's is prefix in the
     * setter.
     */
    public void setCriticalUpdate(boolean isCriticalUpdate) {
        this.isCriticalUpdate = isCriticalUpdate;
    }

    public String getUpdateUrl() {
        return this.updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateWebUrl() {
        return this.updateWebUrl;
    }

    public void setUpdateWebUrl(String updateWebUrl) {
        this.updateWebUrl = updateWebUrl;
    }

    public String getAvailableMarkets() {
        return availableMarkets;
    }

    public void setAvailableMarkets(String availableMarkets) {
        this.availableMarkets = availableMarkets;
    }

    public Event getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(Event eventInfo) {
        this.eventInfo = eventInfo;
    }
}
