/*
 * Wraps the platform Spatializer to answer whether audio in a given format can be spatialized and
 * which channel masks are spatialized. The constructor takes one of two paths. It either leaves
 * every field null or false, or it looks up the spatializer, records whether it supports immersive
 * audio, and registers a state listener tied to a Handler on the constructing thread's Looper. The
 * query methods need the spatializer to be present, immersive, available and enabled, and release
 * undoes the registration.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;
import java.util.Objects;

public final class SpatializerHelper {
    public final Spatializer spatializer;
    public final boolean immersiveAudioSupported;
    public final Handler handler;
    public final SpatializerStateCallback listener;

    public SpatializerHelper(Context context, Runnable requestUpdateSpatializerParameters, Boolean spatializerDisabled) {
        // A null context, a missing AudioManager or a spatializerDisabled of true each lead to the
        // inert state, where every boolean query returns false.
        AudioManager audioManager = context == null ? null : AudioManagers.getAudioManager(context);
        if (audioManager == null || spatializerDisabled != null && spatializerDisabled) {
            spatializer = null;
            immersiveAudioSupported = false;
            handler = null;
            listener = null;
        } else {
            spatializer = audioManager.getSpatializer();
            immersiveAudioSupported = this.spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
            // requireNonNull throws when the constructing thread has no Looper, so this object
            // must be created on a Looper thread.
            handler = new Handler(Objects.requireNonNull(Looper.myLooper()));

            listener = new SpatializerStateCallback(this, requestUpdateSpatializerParameters);
            this.spatializer.addOnSpatializerStateChangedListener(new SpatializerStateListenerAdapter(handler), listener);
        }
    }

    public boolean isSpatializationSupported() {
        // All four checks have to pass; a null spatializer stops the check before isAvailable or
        // isEnabled is called.
        return spatializer != null && immersiveAudioSupported && isAvailable() && isEnabled();
    }

    public boolean isImmersiveAudioSupported() {
        return immersiveAudioSupported;
    }

    public boolean isAvailable() {
        return spatializer != null && spatializer.isAvailable();
    }

    public boolean isEnabled() {
        return spatializer != null && spatializer.isEnabled();
    }

    public boolean canBeSpatialized2(AudioAttributesWrapper attributes, MediaFormat2 format) {
        if (!isSpatializationSupported()) {
            return false;
        }

        int channelCount;
        int originalChannelCount;
        if (Objects.equals(format.mimeType, "")) {
            originalChannelCount = format.channelCount;
            channelCount = originalChannelCount != 16 ? originalChannelCount : 12;
        } else if (!Objects.equals(format.mimeType, "")) {
            originalChannelCount = format.channelCount;
            // For an audio/ac4 format with 18 or 21 channels, the count is raised to 24. For
            // example, 18 becomes 24, and since 24 differs from the original count, the mask is
            // rebuilt below.
            if (Objects.equals(format.mimeType, "audio/ac4") && (originalChannelCount == 18 || originalChannelCount == 21)) {
                channelCount = 24;
            } else {
                channelCount = originalChannelCount;
            }
        } else {
            originalChannelCount = format.channelCount;
            channelCount = originalChannelCount != -1 ? originalChannelCount : 6;
        }

        int channelConfig = format.channelMask;
        // recompute the mask when it is unset or the channel count was adjusted
        if (channelConfig == -1 || originalChannelCount != channelCount) {
            channelConfig = ByteUtil.channelMaskFromCount(channelCount);
        }

        // A count with no matching mask gives CHANNEL_INVALID, and such a format is reported as
        // not spatializable without asking the platform.
        if (channelConfig == AudioFormat.CHANNEL_INVALID) {
            return false;
        }
    
        // Only the encoding, mask and sample rate go into the probe format, and the encoding is
        // 16-bit PCM whatever the source format is.
        AudioFormat.Builder formatBuilder = new AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(channelConfig);
        
        // A sample rate of -1 means unknown, and the builder's sample rate is then left unset.
        if (format.sampleRate != -1) {
            formatBuilder.setSampleRate(format.sampleRate);
        }
        
        return spatializer
            .canBeSpatialized(attributes.getAudioAttributes(), formatBuilder.build());
    }

    public List getSpatializedChannelMasks2() {
        if (!isSpatializationSupported()) {
            return zzgxm.zzi();
        } else {
            // From SDK 36 on, the platform's own list of masks is returned; earlier versions get a
            // value built from CHANNEL_OUT_5POINT1 alone.
            return Build.VERSION.SDK_INT >= 36 ? spatializer.getSpatializedChannelMasks() :
                    zzgxm.zzj(AudioFormat.CHANNEL_OUT_5POINT1);
        }
    }

    public void release() {
        // This runs only after the registering constructor path, because all three fields are set
        // together there. removeCallbacksAndMessages(null) drops every pending callback and
        // message on the handler.
        if (spatializer != null && listener != null && handler != null) {
            spatializer.removeOnSpatializerStateChangedListener(listener);
            handler.removeCallbacksAndMessages(null);
        }
    }
}
