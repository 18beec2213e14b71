/*
 * Builder for an AppWidgetIdsMessage that holds a list of int widget ids and a receiver string.
 * The message under construction sits in the inherited a0 field. Each adder, setter and clearer
 * first calls the inherited d(), applies its change to that message and returns this so calls can
 * be chained. The getters read a0 directly.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class AppWidgetProviderBuilder extends androidx.glance.appwidget.protobuf.u implements AppWidgetIdsMessageOrBuilder {
    public AppWidgetProviderBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public AppWidgetProviderBuilder addAllAppWidgetIds(Iterable<? extends Integer> values) {
        // d() comes before every change here but is never called by the getters, so reads see a0
        // as it currently stands.
        this.d();
        ((AppWidgetIdsMessage)this.a0).addAllAppWidgetIds(values);
        return this;
    }

    public AppWidgetProviderBuilder addAppWidgetIds(int value) {
        this.d();
        ((AppWidgetIdsMessage)this.a0).addAppWidgetIds(value);
        return this;
    }

    public AppWidgetProviderBuilder clearAppWidgetIds() {
        this.d();
        ((AppWidgetIdsMessage)this.a0).clearAppWidgetIds();
        return this;
    }

    public AppWidgetProviderBuilder clearReceiver() {
        this.d();
        ((AppWidgetIdsMessage)this.a0).clearReceiver();
        return this;
    }

    @Override
    public int getAppWidgetIds(int index) {
        return ((AppWidgetIdsMessage)this.a0).getAppWidgetIds(index);
    }

    @Override
    public int getAppWidgetIdsCount() {
        return ((AppWidgetIdsMessage)this.a0).getAppWidgetIdsCount();
    }

    @Override
    public List<Integer> getAppWidgetIdsList() {
        // The returned list is a read-only wrapper, so callers cannot change the ids through it.
        return Collections.unmodifiableList(((AppWidgetIdsMessage)this.a0).getAppWidgetIdsList());
    }

    @Override
    public String getReceiver() {
        return ((AppWidgetIdsMessage)this.a0).getReceiver();
    }

    @Override
    public ByteString getReceiverBytes() {
        return ((AppWidgetIdsMessage)this.a0).getReceiverBytes();
    }

    public AppWidgetProviderBuilder setAppWidgetIds(int index, int value) {
        this.d();
        ((AppWidgetIdsMessage)this.a0).setAppWidgetIds(index, value);
        return this;
    }

    public AppWidgetProviderBuilder setReceiver(String value) {
        this.d();
        ((AppWidgetIdsMessage)this.a0).setReceiver(value);
        return this;
    }

    /**
     * Sets the same receiver field as setReceiver, but takes the value as a raw ByteString instead
     * of a String.
     */
    public AppWidgetProviderBuilder setReceiverBytes(ByteString value) {
        this.d();
        ((AppWidgetIdsMessage)this.a0).setReceiverBytes(value);
        return this;
    }
}
