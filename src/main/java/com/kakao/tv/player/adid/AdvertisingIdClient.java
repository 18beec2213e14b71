/*
 * Fetches the advertising ID and limit-ad-tracking flag from the Google Play services identifier
 * service by binding to it and sending raw Binder transactions. start stores the listener and a
 * main-thread handler, then runs the lookup on the IO executor. The worker thread binds, blocks in
 * AdvertisingConnection until the service connects, reads the ID and flag through
 * AdvertisingInterface, unbinds, and posts the outcome to the listener through invokeFinish or
 * invokeFail. getAdvertisingId makes a fresh instance for each call, so the handler and listener
 * are never shared between lookups.
 */
package com.kakao.tv.player.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.kakao.tv.player.network.concurrent.KTVExecutors;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingIdClient {

    private static final String TAG = "AdvertisingIdClient";
    /**
     * The descriptor below is written as the interface token of every transaction, so it must
     * match the one the remote service checks.
     */
    private static final String ADS_IDENTIFIER_SERVICE_START = "com.google.android.gms.ads.identifier.service.START";
    private static final String ADS_IDENTIFIER_INTERNAL_IADVERTISING_ID_SERVICE =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    /**
     * Looked up before binding; if the package is missing, getPackageInfo throws and the outer
     * catch reports it through invokeFail.
     */
    private static final String COM_ANDROID_VENDING = "com.android.vending";
    protected Handler handler;
    protected Listener listener;

    public interface Listener {
        void onAdvertisingIdClientFinish(AdInfo adInfo);
        void onAdvertisingIdClientFail(Exception exception);
    }

    /**
     * The lock only covers creating the instance and queueing the work, because start returns at
     * once, so lookups can still overlap.
     */
    public static synchronized void getAdvertisingId(Context context, Listener listener) {
        new AdvertisingIdClient().start(context, listener);
    }

    public class AdInfo {
        private final boolean limitAdTrackingEnabled;
        private final String advertisingId;

        public AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    public class AdvertisingConnection implements ServiceConnection {

        boolean retrieved = false;
        /**
         * Capacity of one: it hands the binder from onServiceConnected, which runs on the main
         * thread, to the worker thread waiting in getBinder.
         */
        private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

        /**
         * Allowed once per connection; a second call throws IllegalStateException. take waits with
         * no timeout, so calling this on the main thread would block the very thread that delivers
         * the binder.
         */
        public IBinder getBinder() throws InterruptedException {
            if (retrieved) throw new IllegalStateException();
            retrieved = true;
            return queue.take();
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.queue.put(service);
            } catch (InterruptedException localInterruptedException) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    public class AdvertisingInterface implements IInterface {
        private IBinder binder;

        public AdvertisingInterface(IBinder pBinder) {
            binder = pBinder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        /**
         * Transaction code 1 returns the ID as a string; readException rethrows any error the
         * service wrote before the result is read, and both parcels are recycled even when that
         * throws.
         */
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken(ADS_IDENTIFIER_INTERNAL_IADVERTISING_ID_SERVICE);
                binder.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return id;
        }

        /**
         * Transaction code 2 sends the flag as 1 or 0 and reads back an int, where any nonzero
         * value means tracking is limited.
         */
        public boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean limitAdTracking;
            try {
                data.writeInterfaceToken(ADS_IDENTIFIER_INTERNAL_IADVERTISING_ID_SERVICE);
                data.writeInt(paramBoolean ? 1 : 0);
                binder.transact(2, data, reply, 0);
                reply.readException();
                limitAdTracking = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return limitAdTracking;
        }

    }

    private void runAdvertisingIdInfo(Context context) {
        getAdvertisingIdInfo(context);
    }

    /**
     * Runs on the IO thread; every failure, from the package check to the remote calls, goes to
     * invokeFail instead of being thrown.
     */
    private void getAdvertisingIdInfo(Context context) {
        PlayerLog.v("getAdvertisingIdInfo");
        String errorString;
        try {
            // Check if Google Play is installed on the device
            context.getPackageManager().getPackageInfo(COM_ANDROID_VENDING, 0);
            Intent launchIntent = new Intent(ADS_IDENTIFIER_SERVICE_START);
            launchIntent.setPackage("com.google.android.gms");
            AdvertisingConnection gattServiceConnection = new AdvertisingConnection();
            try {
                // If binding returns false, the listener is notified through the fail callback.
                if (context.bindService(launchIntent, gattServiceConnection, Context.BIND_AUTO_CREATE)) {
                    // Blocks here until the service connects and its binder is taken from the
                    // queue.
                    AdvertisingInterface adInterface = new AdvertisingInterface(gattServiceConnection.getBinder());
                    String id = adInterface.getId();
                    // A null or empty ID is reported as a failure, so onAdvertisingIdClientFinish
                    // only ever receives an ID with text in it.
                    if (TextUtils.isEmpty(id)) {
                        errorString = "getAdvertisingIdInfo - Error: ID Not available";
                        PlayerLog.w(errorString);
                        invokeFail(new Exception("Advertising ID extraction Error: ID Not available"));
                    } else {
                        invokeFinish(new AdInfo(id, adInterface.isLimitAdTrackingEnabled(true)));
                    }
                } else {
                    errorString = "getAdvertisingIdInfo - Error: bindService failed";
                    PlayerLog.w(errorString);
                    invokeFail(new Exception("Advertising ID extraction Error: bindService failed"));
                }
            } catch (Exception e) {
                errorString = "getAdvertisingIdInfo - Error: " + e;
                PlayerLog.w(errorString);
                invokeFail(e);
            } finally {
                // Runs on every path once the connection object exists, including when bindService
                // returned false.
                context.unbindService(gattServiceConnection);
            }
        } catch (Exception e) {
            errorString = "getAdvertisingIdInfo - Error: " + e;
            PlayerLog.w(errorString);
            invokeFail(e);
        }
    }

    /**
     * Uses the handler and listener set in start, so it must only run after start has set them;
     * the listener is called on the main thread.
     */
    private void invokeFail(final Exception excep) {
        PlayerLog.v("invokeFail: " + excep);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdvertisingIdClientFail(excep);
                }
            }
        });
    }

    private void invokeFinish(final AdInfo adInfo) {
        PlayerLog.v("invokeFinish");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdvertisingIdClientFinish(adInfo);
                }
            }
        });
    }

    /**
     * With a null listener nothing happens and no callback comes. With a null context the failure
     * is posted straight away and no IO work is queued.
     */
    public void start(final Context context, final Listener listener) {
        if (listener == null) {
            PlayerLog.e("getAdvertisingId - Error: null listener, dropping call");

        } else {
            this.handler = new Handler(Looper.getMainLooper());
            this.listener = listener;

            if (context == null) {
                invokeFail(new Exception(TAG + " - Error: " + "context null"));
            } else {
                KTVExecutors.getIo().execute(new Runnable() {
                    @Override
                    public void run() {
                        runAdvertisingIdInfo(context);
                    }
                });
            }
        }
    }

}
