package net.daum.android.cafe.model;

import java.io.Serializable;

/**
 * The answer of the app's start call (v1/init/aos): version data, the home effect, the start
 * event and the home notice. AppSettings keeps it as one Gson JSON string.
 */
public class InitInfo implements Serializable {
    private AndroidVersionInfo androidVersionInfo;
    private EffectSettings effectSettings;
    private Event event;
    private InitNotice notice;

    public AndroidVersionInfo getAndroidVersionInfo() {
        return androidVersionInfo;
    }

    public EffectSettings getEffectSettings() {
        return effectSettings;
    }

    public Event getEvent() {
        return event;
    }

    public InitNotice getNotice() {
        return notice;
    }
}
