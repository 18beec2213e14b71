/*
 * Watches what the audio output can do and reports changes to a listener. start() registers a
 * device callback and an HDMI plug receiver, and on some devices a settings observer; on API 32+
 * it also creates a spatializer helper. It then builds the first AudioCapabilities. Later events,
 * and changes to the format or device, rebuild the capabilities and pass them to setState.
 * setState notifies only while started and only when the value differs. stop() undoes the
 * registrations and clears the state, so start() and stop() must alternate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;
import java.util.Objects;

public final class AudioOutputMonitor {

    public final Context context;
    public final AudioCapabilitiesListener listener;
    public final Handler handler;
    public final DeviceChangeCallback deviceCallback;
    public final HdmiPlugReceiver hdmiReceiver;
    public final SurroundSettingObserver settingsObserver;

    public boolean started;
    public AudioCapabilities state;
    public PlaybackAudioFormat audioFormat;
    public AudioDeviceInfo audioDevice;
    public SpatializerHelper spatialAudio;

    public AudioOutputMonitor(Context context,
                              AudioCapabilitiesListener listener,
                              PlaybackAudioFormat audioFormat,
                              AudioDeviceInfo audioDevice) {
        // Keeps the application context rather than the caller's, so the receivers and callbacks
        // registered later are tied to it.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.audioFormat = audioFormat;
        this.audioDevice = audioDevice;
        Looper looper = ByteUtil.getLooper();
        // Device callbacks, HDMI broadcasts and settings changes are all delivered on this
        // handler's looper.
        Handler handler = new Handler(looper, null);
        this.handler = handler;

        this.deviceCallback = new DeviceChangeCallback(this);
        this.hdmiReceiver = new HdmiPlugReceiver(this);

        Uri uri;
        // Only devices from two manufacturers get a surround-setting observer; elsewhere the field
        // stays null, and start() and stop() skip it.
        if (Build.MANUFACTURER.equals("Amazon") ||
                Build.MANUFACTURER.equals("Xiaomi")) {
            uri = Settings.Global.getUriFor("external_surround_sound_enabled");
        } else {
            uri = null;
        }

        this.settingsObserver = uri == null ?
                null :
                new SurroundSettingObserver(
                        this,
                        this.handler,
                        this.context.getContentResolver(),
                        uri);
    }

    /**
     * Uses the spatializer's channel masks only on API 32+ after start() has created the helper;
     * before start, after stop, or on older APIs it falls back to zzgxm.zzi().
     */
    public final List getSurroundFormats() {
        if (Build.VERSION.SDK_INT >= 32 && this.spatialAudio != null) {
            return this.spatialAudio.getSpatializedChannelMasks2();
        }
        return zzgxm.zzi();
    }

    public final void setState(AudioCapabilities state) {
        // Changes that arrive before start() or after stop() are dropped, and an equal value sends
        // no callback; the listener must be an AudioOutputSink or the cast throws.
        if (this.started && !state.equals(this.state)) {
            this.state = state;
            ((AudioOutputSink) this.listener).onCapabilitiesChanged(this.state);
        }
    }

    /**
     * Passing a null receiver only reads the current sticky HDMI intent without registering
     * anything; start() hands this method to the spatializer helper as its change callback.
     */
    public final void refreshState() {
        setState(AudioCapabilities.create(
                context,
                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                audioFormat,
                audioDevice,
                getSurroundFormats()));
    }

    public final void onStateChanged(AudioCapabilities state) {
        setState(state);
    }

    public final void setAudioFormat(PlaybackAudioFormat audioFormat) {
        // Objects.equals treats two nulls as equal, so setting null twice rebuilds nothing. A new
        // value is stored even while stopped, and the next start() uses it.
        if (Objects.equals(audioFormat, this.audioFormat)) {
            return;
        }

        this.audioFormat = audioFormat;
        setState(AudioCapabilities.create(
                context,
                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                audioFormat,
                audioDevice,
                getSurroundFormats()));
    }

    public final void setAudioDevice(AudioDeviceInfo audioDevice) {
        if (Objects.equals(audioDevice, this.audioDevice)) {
            return;
        }

        // Like setAudioFormat, the field is updated even when stopped, but setState publishes the
        // rebuilt capabilities only while started.
        this.audioDevice = audioDevice;
        setState(AudioCapabilities.create(
                context,
                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                audioFormat,
                audioDevice,
                getSurroundFormats()));
    }

    public final AudioCapabilities start() {
        // A repeated start() returns the cached capabilities without registering anything again.
        if (this.started) {
            return Objects.requireNonNull(this.state);
        }
        this.started = true;

        SurroundSettingObserver settingsObserver = this.settingsObserver;
        if (settingsObserver != null) {
            settingsObserver.register();
        }

        AudioManagers.get(this.context).registerAudioDeviceCallback(this.deviceCallback, this.handler);
        // The helper is created at most once per start; stop() releases it and sets it to null, so
        // the next start() makes a new one.
        if (Build.VERSION.SDK_INT >= 32 && spatialAudio == null) {
            boolean disableAudioOffload = ByteUtil.shouldDisableAudioOffload(context);
            this.spatialAudio = new SpatializerHelper(this.context, this::refreshState, disableAudioOffload);
        }

        // Registering the HDMI receiver also returns the current sticky intent, or null if none
        // has been sent, and that seeds the initial capabilities.
        Intent stickyIntent = this.context.registerReceiver(
                this.hdmiReceiver,
                new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"),
                /* broadcastPermission= */ null,
                this.handler);

        this.state =
                AudioCapabilities.create(context, stickyIntent, audioFormat, audioDevice, getSurroundFormats());
        return this.state;
    }

    /**
     * stop() does nothing unless started, so extra calls do not unregister receivers twice.
     */
    public final void stop() {
        if (!this.started) {
            return;
        }

        // Clearing the state means the first value after the next start() is always new.
        this.state = null;
        AudioManagers.get(this.context).unregisterAudioDeviceCallback(this.deviceCallback);
        if (Build.VERSION.SDK_INT >= 32 && this.spatialAudio != null) {
            this.spatialAudio.release();
            this.spatialAudio = null;
        }

        this.context.unregisterReceiver(this.hdmiReceiver);
        if (this.settingsObserver != null) {
            this.settingsObserver.unregister();
        }

        // The flag is cleared last, after every registration made in start() has been removed.
        this.started = false;
    }
}
