/*
 * Client-side Binder proxy for the measurement service. Each implemented method takes a Parcel
 * from obtainParcel, writes its arguments in a fixed order, and passes the parcel to transact with
 * an integer transaction code. The receiving side has to read the fields back in the same order
 * for the same code, so reordering writes, changing a field type or renumbering a code breaks the
 * call without any compile error. Booleans travel as ints 1 or 0, parcelables go through
 * ParcelHelper.writeParcelable, and callbacks and wrappers go through
 * ParcelHelper.writeStrongInterface. No method reads a reply; the getters take a callback instead
 * of returning a value.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdd;

import java.util.Map;

public final class MeasurementServiceProxy extends ProxyBase implements MeasurementService {

    /**
     * Both arguments go to ProxyBase unchanged; obtainParcel and transact depend on what the base
     * class stores.
     */
    public MeasurementServiceProxy(IBinder binder, String str) {
        super(binder, str);
    }

    /**
     * Uses code 23. endAdUnitExposure writes the same string-then-long layout and differs only by
     * using code 24.
     */
    @Override
    public final void beginAdUnitExposure(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 23);
    }

    /**
     * Uses code 9, next to getConditionalUserProperties (10) and setConditionalUserProperty (8).
     * The two strings come before the bundle, and the reader must expect that order.
     */
    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 9);
    }

    @Override
    public final void clearMeasurementEnabled(long j) {
        throw null;
    }

    @Override
    public final void endAdUnitExposure(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 24);
    }

    /**
     * Only the callback is written, under code 22. getAppInstanceId (20), getCachedAppInstanceId
     * (19), getCurrentScreenClass (17), getCurrentScreenName (16), getGmpAppId (21) and
     * getSessionId (46) use the same one-field layout, so the code alone tells the remote side
     * which value is wanted.
     */
    @Override
    public final void generateEventId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 22);
    }

    @Override
    public final void getAppInstanceId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 20);
    }

    @Override
    public final void getCachedAppInstanceId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 19);
    }

    /**
     * Uses code 10. Both strings are written before the callback, matching the parameter order.
     */
    @Override
    public final void getConditionalUserProperties(String str, String str2, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 10);
    }

    @Override
    public final void getCurrentScreenClass(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 17);
    }

    @Override
    public final void getCurrentScreenName(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 16);
    }

    @Override
    public final void getGmpAppId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 21);
    }

    /**
     * Uses code 6. The name string is written before the callback, the reverse of the one-field
     * getters, which send only a callback.
     */
    @Override
    public final void getMaxUserProperties(String str, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 6);
    }

    @Override
    public final void getSessionId(BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 46);
    }

    /**
     * Uses code 38. The callback is written first and the int follows it, in parameter order.
     */
    @Override
    public final void getTestFlag(BundleCallback bundleCallback, int i) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        parcel.writeInt(i);
        transact(parcel, 38);
    }

    /**
     * Uses code 5. The flag sits between the strings and the callback as an int, so a true call
     * writes string, string, 1, then the callback.
     */
    @Override
    public final void getUserProperties(String str, String str2, boolean z, BundleCallback bundleCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        transact(parcel, 5);
    }

    @Override
    public final void initForTests(Map map) {
        throw null;
    }

    /**
     * Uses code 1: the wrapper, then the parameter object, then the long.
     * initializeWithElapsedTime repeats this layout and appends a second long under code 60.
     */
    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, zzdb initParams, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        ParcelHelper.writeParcelable(parcel, initParams);
        parcel.writeLong(j);
        transact(parcel, 1);
    }

    @Override
    public final void initializeWithElapsedTime(IObjectWrapper iObjectWrapper, zzdb initParams, long j, long j2) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        ParcelHelper.writeParcelable(parcel, initParams);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        transact(parcel, 60);
    }

    @Override
    public final void isDataCollectionEnabled(BundleCallback bundleCallback) {
        throw null;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) {
        throw null;
    }

    @Override
    public final void logEventAndBundle(String str, String str2, Bundle bundle, BundleCallback bundleCallback, long j) {
        throw null;
    }

    /**
     * Uses code 59 and writes seven fields in parameter order. The two flags become ints, so z
     * true and z2 false write 1 then 0 before the two longs.
     */
    @Override
    public final void logEventWithElapsedTime(String str, String str2, Bundle bundle, boolean z, boolean z2, long j, long j2) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeInt(z ? 1 : 0);
        parcel.writeInt(z2 ? 1 : 0);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        transact(parcel, 59);
    }

    @Override
    public final void logHealthData(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(5);
        parcel.writeString(str);
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper2);
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper3);
        transact(parcel, 33);
    }

    @Override
    public final void onActivityCreated(IObjectWrapper iObjectWrapper, Bundle bundle, long j) {
        throw null;
    }

    /**
     * Uses code 53. The activity-info lifecycle calls take codes 51 to 57: started 51, stopped 52,
     * created 53, destroyed 54, paused 55, resumed 56 and save-instance-state 57. Each one starts
     * with the activity info and ends with the long.
     */
    @Override
    public final void onActivityCreatedByScionActivityInfo(zzdd activityInfo, Bundle bundle, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(parcel, 53);
    }

    @Override
    public final void onActivityDestroyed(IObjectWrapper iObjectWrapper, long j) {
        throw null;
    }

    /**
     * Uses code 54. Only the activity info and the long are sent; unlike the created call, there
     * is no bundle.
     */
    @Override
    public final void onActivityDestroyedByScionActivityInfo(zzdd activityInfo, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeLong(j);
        transact(parcel, 54);
    }

    @Override
    public final void onActivityPaused(IObjectWrapper iObjectWrapper, long j) {
        throw null;
    }

    /**
     * Uses code 55, with the same two-field layout as destroyed.
     */
    @Override
    public final void onActivityPausedByScionActivityInfo(zzdd activityInfo, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeLong(j);
        transact(parcel, 55);
    }

    @Override
    public final void onActivityResumed(IObjectWrapper iObjectWrapper, long j) {
        throw null;
    }

    /**
     * Uses code 56, with the same two-field layout as destroyed.
     */
    @Override
    public final void onActivityResumedByScionActivityInfo(zzdd activityInfo, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeLong(j);
        transact(parcel, 56);
    }

    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper iObjectWrapper, BundleCallback bundleCallback, long j) {
        throw null;
    }

    /**
     * Uses code 57. The callback is written between the activity info and the long.
     */
    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(zzdd activityInfo, BundleCallback bundleCallback, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        parcel.writeLong(j);
        transact(parcel, 57);
    }

    @Override
    public final void onActivityStarted(IObjectWrapper iObjectWrapper, long j) {
        throw null;
    }

    /**
     * Uses code 51, with the same two-field layout as destroyed.
     */
    @Override
    public final void onActivityStartedByScionActivityInfo(zzdd activityInfo, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeLong(j);
        transact(parcel, 51);
    }

    @Override
    public final void onActivityStopped(IObjectWrapper iObjectWrapper, long j) {
        throw null;
    }

    /**
     * Uses code 52, with the same two-field layout as destroyed.
     */
    @Override
    public final void onActivityStoppedByScionActivityInfo(zzdd activityInfo, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeLong(j);
        transact(parcel, 52);
    }

    /**
     * Uses code 32. Among the implemented methods, this is the only one that sends a bundle and a
     * callback together with a long.
     */
    @Override
    public final void performAction(Bundle bundle, BundleCallback bundleCallback, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeStrongInterface(parcel, bundleCallback);
        parcel.writeLong(j);
        transact(parcel, 32);
    }

    /**
     * Uses code 35. unregisterOnMeasurementEventListener uses 36 with the same single-callback
     * layout, and setEventInterceptor also sends just an EventCallback, under code 34.
     */
    @Override
    public final void registerOnMeasurementEventListener(EventCallback listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, listener);
        transact(parcel, 35);
    }

    /**
     * Uses code 12. resetAnalyticsDataWithElapsedTime sends the same long plus a second one under
     * code 61.
     */
    @Override
    public final void resetAnalyticsData(long j) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(j);
        transact(parcel, 12);
    }

    @Override
    public final void resetAnalyticsDataWithElapsedTime(long j, long j2) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(j);
        parcel.writeLong(j2);
        transact(parcel, 61);
    }

    /**
     * Uses code 58. Only the upload callback is sent.
     */
    @Override
    public final void retrieveAndUploadBatches(UploadBatchesCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, callback);
        transact(parcel, 58);
    }

    /**
     * Uses code 8, with the bundle first and then the long. setConsentThirdParty (45) uses the
     * same bundle-then-long layout.
     */
    @Override
    public final void setConditionalUserProperty(Bundle bundle, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(parcel, 8);
    }

    @Override
    public final void setConsent(Bundle bundle, long j) {
        throw null;
    }

    @Override
    public final void setConsentThirdParty(Bundle bundle, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(parcel, 45);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper iObjectWrapper, String str, String str2, long j) {
        throw null;
    }

    /**
     * Uses code 50: the activity info, two strings, then the long, in parameter order.
     */
    @Override
    public final void setCurrentScreenByScionActivityInfo(zzdd activityInfo, String str, String str2, long j) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, activityInfo);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeLong(j);
        transact(parcel, 50);
    }

    /**
     * Uses code 39. The flag is the only field, written as 1 or 0.
     */
    @Override
    public final void setDataCollectionEnabled(boolean z) {
        Parcel parcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        transact(parcel, 39);
    }

    /**
     * Uses code 42. The bundle is the only field.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 42);
    }

    @Override
    public final void setEventInterceptor(EventCallback listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, listener);
        transact(parcel, 34);
    }

    @Override
    public final void setInstanceIdProvider(InstanceIdProvider provider) {
        throw null;
    }

    /**
     * Uses code 11. The flag goes first as an int, then the long, so false with 1000 writes 0 then
     * 1000.
     */
    @Override
    public final void setMeasurementEnabled(boolean z, long j) {
        Parcel parcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        transact(parcel, 11);
    }

    @Override
    public final void setMinimumSessionDuration(long j) {
        throw null;
    }

    /**
     * Uses code 14. Only the duration long is sent.
     */
    @Override
    public final void setSessionTimeoutDuration(long j) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(j);
        transact(parcel, 14);
    }

    /**
     * Uses code 48. The Intent goes through the same parcelable helper as bundles and parameter
     * objects.
     */
    @Override
    public final void setSgtmDebugInfo(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, intent);
        transact(parcel, 48);
    }

    /**
     * Uses code 7: the id string, then the long.
     */
    @Override
    public final void setUserId(String str, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(parcel, 7);
    }

    /**
     * Uses code 4: two strings, the wrapper, the flag as 1 or 0, then the long, matching the
     * parameter order.
     */
    @Override
    public final void setUserProperty(String str, String str2, IObjectWrapper iObjectWrapper, boolean z, long j) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelHelper.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        transact(parcel, 4);
    }

    @Override
    public final void unregisterOnMeasurementEventListener(EventCallback listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, listener);
        transact(parcel, 36);
    }
}
