/*
 * Fluent builder over a ReceiverAppWidgetIds message held in the inherited a0 field, editing a
 * receiver string and a list of integer app widget ids. Reads go straight to a0, while every
 * mutator first calls d() and then changes a0, returning this so calls can be chained.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class AppWidgetIdsBuilder extends androidx.glance.appwidget.protobuf.u implements ReceiverAppWidgetIdsOrBuilder {
    public AppWidgetIdsBuilder(final GeneratedMessageLite lite) {
        super(lite);
    }

    public AppWidgetIdsBuilder addAllAppWidgetIds(final Iterable<? extends Integer> iterable) {
        // Keep d() ahead of the a0 write here and in every other method below that changes the
        // message.
        this.d();
        ((ReceiverAppWidgetIds)this.a0).addAllAppWidgetIds(iterable);
        return this;
    }

    public AppWidgetIdsBuilder addAppWidgetIds(final int n) {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).addAppWidgetIds(n);
        return this;
    }

    public AppWidgetIdsBuilder clearAppWidgetIds() {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).clearAppWidgetIds();
        return this;
    }

    public AppWidgetIdsBuilder clearReceiver() {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).clearReceiver();
        return this;
    }

    @Override
    public int getAppWidgetIds(final int n) {
        return ((ReceiverAppWidgetIds)this.a0).getAppWidgetIds(n);
    }

    @Override
    public int getAppWidgetIdsCount() {
        return ((ReceiverAppWidgetIds)this.a0).getAppWidgetIdsCount();
    }

    @Override
    public List<Integer> getAppWidgetIdsList() {
        // Wraps the message's list in an unmodifiable view, so callers cannot change the ids
        // through the returned list; changes have to go through the builder methods.
        return Collections.unmodifiableList(((ReceiverAppWidgetIds)this.a0).getAppWidgetIdsList());
    }

    @Override
    public String getReceiver() {
        return ((ReceiverAppWidgetIds)this.a0).getReceiver();
    }

    /**
     * Returns the receiver as a ByteString, read from the same message that getReceiver reads.
     */
    @Override
    public ByteString getReceiverBytes() {
        return ((ReceiverAppWidgetIds)this.a0).getReceiverBytes();
    }

    public AppWidgetIdsBuilder setAppWidgetIds(final int n, final int n2) {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).setAppWidgetIds(n, n2);
        return this;
    }

    public AppWidgetIdsBuilder setReceiver(final String s) {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).setReceiver(s);
        return this;
    }

    public AppWidgetIdsBuilder setReceiverBytes(final ByteString byteString) {
        this.d();
        ((ReceiverAppWidgetIds)this.a0).setReceiverBytes(byteString);
        return this;
    }
}
