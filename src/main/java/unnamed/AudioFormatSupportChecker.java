/*
 * Accepts or rejects an audio Format for track selection. Formats pass when tunneling is off in
 * the config source, when the selection params explicitly allow tunneling, or when the channel
 * count is unknown or at most two. Formats with more channels must pass the spatializer checks in
 * the params.
 */
package unnamed;

import android.os.Build;
import com.google.android.exoplayer2.Format;

public final class AudioFormatSupportChecker implements TrackSupportPredicate {
    public final AdConfigSource2 adConfigSource;
    public final TrackSelectionParams selectionParams;

    public AudioFormatSupportChecker(TrackSelectionParams trackSelectionParams, AdConfigSource2 adConfigSource) {
        this.selectionParams = trackSelectionParams;
        this.adConfigSource = adConfigSource;
    }

    @Override
    public final boolean test(Object obj) {
        Format mediaFormat2 = (Format) obj;
        if (!this.adConfigSource.tunnelingEnabled) {
            return true;
        }
        TrackSelectionParams trackSelectionParams = this.selectionParams;
        Boolean bool = trackSelectionParams.allowTunneling;
        if (bool != null && bool.booleanValue()) {
            return true;
        }
        // -1 marks an unknown channel count, so such formats pass along with mono and stereo ones.
        // Example: channelCount 6 goes on to the checks below, while 2 falls through to the final
        // return true.
        if (mediaFormat2.channelCount != -1 && mediaFormat2.channelCount > 2) {
            String str = mediaFormat2.sampleMimeType;
            // These four mime types pass when the SDK is below 32, or when there is no spatializer
            // helper or it reports no immersive audio support.
            if (str != null && (str.equals("audio/eac3-joc") || str.equals("audio/ac3") || str.equals("audio/ac4") || str.equals("audio/eac3"))) {
                if (Build.VERSION.SDK_INT < 32) {
                    return true;
                }
                SpatializerHelper spatializerHelper = trackSelectionParams.spatializerHelper;
                if (spatializerHelper == null || !spatializerHelper.isImmersiveAudioSupported()) {
                    return true;
                }
            }
            int i = Build.VERSION.SDK_INT;
            // Every other multichannel case needs SDK 32 or later and a helper that supports
            // immersive audio, is available and enabled, and can spatialize this format with the
            // params' audio attributes. For the four mime types above, reaching this line already
            // implies SDK 32 or later and immersive support.
            return i >= 32 && this.selectionParams.spatializerHelper != null && this.selectionParams.spatializerHelper.isImmersiveAudioSupported() && this.selectionParams.spatializerHelper.isAvailable() && this.selectionParams.spatializerHelper.isEnabled() && this.selectionParams.spatializerHelper.canBeSpatialized2(this.selectionParams.audioAttributes, mediaFormat2);
        }
        return true;
    }
}
