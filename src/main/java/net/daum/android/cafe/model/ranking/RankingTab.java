package net.daum.android.cafe.model.ranking;

import java.io.Serializable;

/**
 * A tab of the ranking screen: its title, the list url it loads, and "Y" in defaultTab for the tab
 * shown first.
 */
public class RankingTab implements Serializable {

    private String name;
    private String url;
    private String defaultTab;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }
}
