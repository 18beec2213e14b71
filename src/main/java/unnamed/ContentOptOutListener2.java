package unnamed;

import java.util.Map;

/**
 * On each event, reads the content_url_opted_out entry and stores it in the settings. A missing
 * key, or any text other than true in any case, stores false.
 */
public final class ContentOptOutListener2 implements EventListener3 {
    public final AdConfigSource settings;

    public ContentOptOutListener2(final AdConfigSource settings) {
        this.settings = settings;
    }

    @Override
    public final void onEvent(final Map map) {
        this.settings.setContentUrlOptedOut(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
    }
}
