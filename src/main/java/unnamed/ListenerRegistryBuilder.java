/*
 * Collects ad listeners before a registry object is built. Each add method pairs a listener with
 * the Executor it should run on in a ContextualSource and puts it into the set for that listener
 * kind. Each method returns the builder, so calls can be chained. build hands the whole builder to
 * ValueSource2, which reads the sets and the error listener from it.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ListenerRegistryBuilder {
    /**
     * Stays null until setErrorListener is called; a later call replaces the earlier value.
     */
    public Linkable errorListener;
    public final HashSet entries = new HashSet();
    public final HashSet requestListeners = new HashSet();
    public final HashSet clickListeners = new HashSet();
    public final HashSet impressionListeners = new HashSet();
    public final HashSet eventListeners = new HashSet();
    public final HashSet loadedListeners = new HashSet();
    public final HashSet metadataListeners = new HashSet();
    public final HashSet openedListeners = new HashSet();
    public final HashSet closedListeners = new HashSet();
    public final HashSet unusedSet = new HashSet();
    public final HashSet appEventListeners = new HashSet();
    public final HashSet failedListeners = new HashSet();
    public final HashSet videoEventListeners = new HashSet();
    public final HashSet paidEventListeners = new HashSet();

    /**
     * Each add method creates a new wrapper, so whether adding the same listener twice keeps one
     * entry or two depends on ContextualSource's equality. The executor given here is the one kept
     * with that listener.
     */
    public final ListenerRegistryBuilder addLoadedListener(AdLoadedListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.loadedListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addEventListener(AdEventListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.eventListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addClosedListener(AdClosedListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.closedListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addVideoEventListener(VideoEventListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.videoEventListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addAppEventListener(AppEventListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.appEventListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addPaidEventListener(PaidEventListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.paidEventListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addMetadataListener(AdMetadataListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.metadataListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addImpressionListener(AdImpressionListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.impressionListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addRequestListener(AdRequestListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.requestListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addFailedListener(AdFailedListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.failedListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addClickListener(AdClickListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.clickListeners.add(wrapper);
        return this;
    }

    public final ListenerRegistryBuilder addOpenedListener(AdOpenedListener listener, Executor executor) {
        ContextualSource wrapper = new ContextualSource(listener, executor);
        this.openedListeners.add(wrapper);
        return this;
    }

    /**
     * Passes this builder itself rather than a snapshot taken here, so the sets must be filled
     * before build is called.
     */
    public final ValueSource2 build() {
        return new ValueSource2(this);
    }

    /**
     * Accepts null, which clears any error listener set earlier.
     */
    public final ListenerRegistryBuilder setErrorListener(Linkable linkable) {
        this.errorListener = linkable;
        return this;
    }
}
