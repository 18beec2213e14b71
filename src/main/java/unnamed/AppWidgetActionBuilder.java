/*
 * Fluent builder for an AppWidgetRequest message that carries an app widget id, a receiver string
 * and a byte bundle. Each setter and clear method first calls d(), then casts a0 to
 * AppWidgetRequest, applies the change there and returns this so calls can be chained. The getters
 * read the same cast without calling d().
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class AppWidgetActionBuilder extends androidx.glance.appwidget.protobuf.u implements AppWidgetRequestOrBuilder {
    public AppWidgetActionBuilder clearAppWidgetId() {
        d();
        ((AppWidgetRequest) this.a0).clearAppWidgetId();
        return this;
    }

    public AppWidgetActionBuilder clearBundle() {
        d();
        ((AppWidgetRequest) this.a0).clearBundle();
        return this;
    }

    public AppWidgetActionBuilder clearReceiver() {
        d();
        ((AppWidgetRequest) this.a0).clearReceiver();
        return this;
    }

    @Override
    public int getAppWidgetId() {
        return ((AppWidgetRequest) this.a0).getAppWidgetId();
    }

    @Override
    public ByteString getBundle() {
        return ((AppWidgetRequest) this.a0).getBundle();
    }

    @Override
    public String getReceiver() {
        return ((AppWidgetRequest) this.a0).getReceiver();
    }

    @Override
    public ByteString getReceiverBytes() {
        return ((AppWidgetRequest) this.a0).getReceiverBytes();
    }

    public AppWidgetActionBuilder setAppWidgetId(int i) {
        d();
        ((AppWidgetRequest) this.a0).setAppWidgetId(i);
        return this;
    }

    public AppWidgetActionBuilder setBundle(ByteString byteString) {
        d();
        ((AppWidgetRequest) this.a0).setBundle(byteString);
        return this;
    }

    /**
     * The receiver has two setters: this one takes a String, and setReceiverBytes takes a
     * ByteString. They match the getReceiver and getReceiverBytes getters above.
     */
    public AppWidgetActionBuilder setReceiver(String str) {
        d();
        ((AppWidgetRequest) this.a0).setReceiver(str);
        return this;
    }

    public AppWidgetActionBuilder setReceiverBytes(ByteString byteString) {
        d();
        ((AppWidgetRequest) this.a0).setReceiverBytes(byteString);
        return this;
    }

    /**
     * The default instance goes straight to the superclass u, and no fields are set here.
     */
    public AppWidgetActionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
