/*
 * Holds one parsed network ad: its source node tree, ad unit, extras, name and a debug label.
 * findTrackingUrls walks that tree and collects the non-empty values of a named style property
 * from every leaf, returning them as a de-duplicated list.
 */
package com.kakao.adfit.nas;

import com.kakao.adfit.model.AdGroup;
import com.kakao.adfit.model.AdLeaf;
import com.kakao.adfit.model.AdNode;
import com.kakao.adfit.network.AdUnit;
import com.kakao.adfit.network.NetworkAd;
import com.kakao.adfit.style.StyleSheet;
import com.kakao.adfit.style.property.StyleProperty;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArrayDeque;

public final class AdResponse implements NetworkAd {
    /**
     * Shared by all instances across threads, so each response gets a distinct number starting at
     * 1.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    public static final Companion Companion = new Companion(null);
    private final AdNode source;
    private final String id;
    private final String debugName;
    private final Map extras;
    private final String name;
    private final AdUnit adUnit;

    public AdResponse(String id, AdNode source, AdUnit adUnit, Map extras, String name) {
        this.id = id;
        this.source = source;
        this.adUnit = adUnit;
        this.extras = extras;
        this.name = name;
        // Labels run NasAd-1, NasAd-2 and so on, in creation order.
        this.debugName = "NasAd-" + NEXT_ID.getAndIncrement();
    }

    @Override
    public AdUnit getAdUnit() {
        return this.adUnit;
    }

    public final AdNode getSource() {
        return this.source;
    }

    public final String getId() {
        return this.id;
    }

    public final Map getExtras() {
        return this.extras;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> findTrackingUrls(String propertyName) {
        // LinkedHashSet drops repeated URLs while keeping the order in which they were first
        // found.
        Collection urls = new LinkedHashSet();
        // Used as a stack, giving an iterative depth-first walk that needs no recursion.
        ArrayDeque stack = new ArrayDeque();
        stack.addLast(this.source);
        while (!stack.isEmpty()) {
            AdNode adNode = (AdNode) stack.removeLast();
            if (adNode instanceof AdLeaf) {
                StyleSheet styleSheet = ((AdLeaf) adNode).getStyle();
                StyleProperty styleProperty = styleSheet != null ? (StyleProperty) styleSheet.find(propertyName) : null;
                String url = null;
                String value = styleProperty != null ? styleProperty.getValue() : null;
                if (value != null) {
                    // An empty string counts as no URL and is skipped.
                    url = value.length() > 0 ? value : null;
                }
                if (url != null) {
                    urls.add(url);
                }
            } else {
                // Nodes that are neither leaves nor groups contribute nothing.
                if (adNode instanceof AdGroup) {
                    // Children are pushed in order and popped from the end, so the last child is
                    // visited first: for a group [A, B] with URLs a and b, the result is [b, a].
                    stack.addAll(((AdGroup) adNode).getChildren());
                }
            }
        }
        return CollectionsKt.toList((Iterable) urls);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
