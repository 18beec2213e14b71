/*
 * An immutable holder for a link's text, its URL and a list of items, stored as given.
 */
package com.kakao.adfit.style;

import java.util.List;

public final class LinkAsset {

    private final List items;

    private final String text;

    private final String url;

    public LinkAsset(String text, String url, List items) {
        this.text = text;
        this.url = url;
        this.items = items;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List getItems() {
        return this.items;
    }
}
