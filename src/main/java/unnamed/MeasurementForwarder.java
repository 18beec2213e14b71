/*
 * Implements MeasurementBase by forwarding every call to one MeasurementDelegate given at
 * construction. The delegate is checked with Preconditions3.checkNotNull before it is stored. Most
 * methods pass their arguments through unchanged. The typed flag getters each call getFlag with
 * their own fixed index and cast the result to their return type. getUserProperties(boolean)
 * reuses the delegate's three-argument getUserProperties with both strings set to null.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementForwarder
extends MeasurementBase {
    public final MeasurementDelegate delegate;

    public MeasurementForwarder(MeasurementDelegate measurementDelegate) {
        Preconditions3.checkNotNull(measurementDelegate);
        this.delegate =measurementDelegate;
    }

    @Override
    public final void beginAdUnitExposure(String string) {
        this.delegate.beginAdUnitExposure(string);
    }

    @Override
    public final void endAdUnitExposure(String string) {
        this.delegate.endAdUnitExposure(string);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final Object getFlag(int n) {
        // Returns the raw Object, so the caller must know the type for index n.
        return this.delegate.getFlag(n);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final Boolean getBooleanFlag() {
        // The cast passes null through, but throws ClassCastException if the delegate returns
        // another type for this index. The same holds for the other typed getters.
        return (Boolean)this.delegate.getFlag(4);
    }

    @Override
    public final List getConditionalUserProperties(String string, String string2) {
        return this.delegate.getConditionalUserProperties(string, string2);
    }

    @Override
    public final Double getDoubleFlag() {
        return (Double)this.delegate.getFlag(2);
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final Integer getIntegerFlag() {
        return (Integer)this.delegate.getFlag(3);
    }

    @Override
    public final int getMaxUserProperties(String string) {
        return this.delegate.getMaxUserProperties(string);
    }

    @Override
    public final Long getLongFlag() {
        return (Long)this.delegate.getFlag(1);
    }

    @Override
    public final Map getUserPropertiesFiltered(String string, String string2, boolean bl) {
        // The two strings and the flag are passed straight to the delegate's getUserProperties.
        // This is the same call that getUserProperties(boolean) makes with nulls.
        return this.delegate.getUserProperties(string, string2, bl);
    }

    @Override
    public final String getStringFlag() {
        return (String)this.delegate.getFlag(0);
    }

    @Override
    public final void logEvent(String string, String string2, Bundle bundle) {
        this.delegate.logEvent(string, string2, bundle);
    }

    @Override
    public final void logEventDelayed(String string, String string2, Bundle bundle, long l, long l2) {
        this.delegate.logEventDelayed(string, string2, bundle, l, l2);
    }

    @Override
    public final void registerListener(MeasurementEventHook hook) {
        this.delegate.registerListener(hook);
    }

    @Override
    public final void setConditionalUserProperty(String string, String string2, Bundle bundle) {
        this.delegate.setConditionalUserProperty(string, string2, bundle);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        this.delegate.setConsentDefaults(bundle);
    }

    @Override
    public final void setEventInterceptor(MeasurementEventCallback callback) {
        this.delegate.setEventInterceptor(callback);
    }

    @Override
    public final void unregisterListener(MeasurementEventCallback callback) {
        this.delegate.unregisterListener(callback);
    }

    @Override
    public final Map getUserProperties(boolean bl) {
        // Both filter arguments are null, so whatever the delegate does with a null filter decides
        // the result.
        return this.delegate.getUserProperties(null, null, bl);
    }
}
