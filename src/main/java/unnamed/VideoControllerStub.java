/*
 * Receiving side of the Binder interface named in the descriptor: onTransact reads each numbered
 * call from the request Parcel, runs the matching abstract method a subclass supplies, and writes
 * the reply. asInterface turns a binder into a Result2, either the local object or a
 * VideoControllerProxy. Each handled call writes the no-exception marker before any result, so
 * every reply starts with it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub implements Result2 {
    public VideoControllerStub() {
        // Uses the same descriptor string that asInterface passes to queryLocalInterface.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static Result2 asInterface(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // queryLocalInterface gives back the object itself when the binder lives in this process,
        // so calls skip parceling; a remote binder is wrapped in a new proxy on each call.
        return (queryLocalInterface instanceof Result2) ? (Result2) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    @Override // unnamed.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        int i2 = 0;
        switch (i) {
            case 1:
                play();
                parcel2.writeNoException();
                break;
            case 2:
                pause();
                parcel2.writeNoException();
                break;
            case 3:
                boolean muted = ParcelUtils.readBoolean(parcel);
                // The flag is read and enforceNoDataAvail runs on the request before setMuted, so
                // the check comes before any state change.
                ParcelUtils.enforceNoDataAvail(parcel);
                setMuted(muted);
                parcel2.writeNoException();
                break;
            case 4:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                // Booleans are sent as ints, 1 for true and 0 for false; a muted player replies
                // with int 0 for no exception, then 1.
                parcel2.writeInt(isMuted ? 1 : 0);
                break;
            case 5:
                int playbackState = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                break;
            case 6:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            case 7:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                VideoLifecycleCallbacks videoLifecycleCallbacks = null;
                // A null binder leaves the callbacks null, so setLifecycleCallbacks may get null;
                // otherwise the same local-or-proxy choice as asInterface is made for the
                // callbacks descriptor.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    videoLifecycleCallbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                setLifecycleCallbacks(videoLifecycleCallbacks);
                parcel2.writeNoException();
                break;
            case 9:
                float volume = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                break;
            case 10:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.CLASS_LOADER;
                parcel2.writeInt(isPlaying ? 1 : 0);
                break;
            case 11:
                VideoLifecycleCallbacks lifecycleCallbacks = getLifecycleCallbacks();
                parcel2.writeNoException();
                // The callbacks go back as a strong binder, the form that code 8 reads.
                ParcelUtils.writeStrongInterface(parcel2, lifecycleCallbacks);
                break;
            case 12:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                ClassLoader classLoader3 = ParcelUtils.CLASS_LOADER;
                if (isCustomControlsEnabled) {
                    i2 = 1;
                }
                // i2 keeps the 0/1 encoding used by codes 4 and 10.
                parcel2.writeInt(i2);
                break;
            case 13:
                stop();
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes leave the reply untouched.
                return false;
        }
        // Every handled code returns true once its reply is written.
        return true;
    }

    @Override // unnamed.Result2
    public abstract void play() throws RemoteException;

    @Override // unnamed.Result2
    public abstract void pause() throws RemoteException;

    @Override // unnamed.Result2
    public abstract void setMuted(boolean muted) throws RemoteException;

    @Override // unnamed.Result2
    public abstract boolean isMuted() throws RemoteException;

    @Override // unnamed.Result2
    public abstract int getPlaybackState() throws RemoteException;

    @Override // unnamed.Result2
    public abstract float getCurrentTime() throws RemoteException;

    @Override // unnamed.Result2
    public abstract float getDuration() throws RemoteException;

    /**
     * Receives null when the code 8 request carried no binder.
     */
    @Override // unnamed.Result2
    public abstract void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    @Override // unnamed.Result2
    public abstract float getVolume() throws RemoteException;

    @Override // unnamed.Result2
    public abstract boolean isPlaying() throws RemoteException;

    /**
     * Its result is written with writeStrongInterface for code 11.
     */
    @Override // unnamed.Result2
    public abstract VideoLifecycleCallbacks getLifecycleCallbacks();

    @Override // unnamed.Result2
    public abstract boolean isCustomControlsEnabled() throws RemoteException;

    @Override // unnamed.Result2
    public abstract void stop() throws RemoteException;
}
