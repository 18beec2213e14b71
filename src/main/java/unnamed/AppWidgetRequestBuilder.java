/*
 * Fluent builder for an AppWidgetRequest protobuf message held in the inherited field a0. Getters
 * read straight from that message. Every setter and clear method first calls d(), then changes the
 * message, and returns this so that calls can be chained.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class AppWidgetRequestBuilder extends androidx.glance.appwidget.protobuf.u implements AppWidgetRequestOrBuilder {

    public AppWidgetRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public AppWidgetRequestBuilder clearActionParameters() {
        // Each mutator calls d() before touching a0 and only then casts and changes it; any new
        // setter should keep this order so it changes the message a0 holds after d() returns.
        d();
        ((AppWidgetRequest) this.a0).clearActionParameters();
        return this;
    }

    public AppWidgetRequestBuilder clearAppWidgetId() {
        d();
        ((AppWidgetRequest) this.a0).clearAppWidgetId();
        return this;
    }

    public AppWidgetRequestBuilder clearClassName() {
        d();
        ((AppWidgetRequest) this.a0).clearClassName();
        return this;
    }

    @Override
    public ByteString getActionParameters() {
        return ((AppWidgetRequest) this.a0).getActionParameters();
    }

    @Override
    public int getAppWidgetId() {
        return ((AppWidgetRequest) this.a0).getAppWidgetId();
    }

    @Override
    public String getClassName() {
        return ((AppWidgetRequest) this.a0).getClassName();
    }

    @Override
    public ByteString getClassNameBytes() {
        return ((AppWidgetRequest) this.a0).getClassNameBytes();
    }

    public AppWidgetRequestBuilder setActionParameters(ByteString value) {
        d();
        ((AppWidgetRequest) this.a0).setActionParameters(value);
        return this;
    }

    public AppWidgetRequestBuilder setAppWidgetId(int value) {
        d();
        ((AppWidgetRequest) this.a0).setAppWidgetId(value);
        return this;
    }

    public AppWidgetRequestBuilder setClassName(String value) {
        d();
        ((AppWidgetRequest) this.a0).setClassName(value);
        return this;
    }

    public AppWidgetRequestBuilder setClassNameBytes(ByteString value) {
        d();
        ((AppWidgetRequest) this.a0).setClassNameBytes(value);
        return this;
    }
}
