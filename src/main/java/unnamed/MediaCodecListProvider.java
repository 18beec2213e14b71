/*
 * Lists the platform media codecs. MediaCodecInfo entries are fetched on the first call to
 * getCodecCount or getCodecInfo and kept in codecInfos for later calls. Feature checks ask the
 * given CodecCapabilities directly and use only the feature name.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListProvider implements CodecSelector {
    public MediaCodecInfo[] codecInfos;
    public final int includeCodecsFlag;

    public MediaCodecListProvider(boolean includeEncoders, boolean includeHardwareCodecs, boolean includeVendorCodecs) {
        // Any true argument gives 1, which is MediaCodecList.ALL_CODECS; all false gives 0, which
        // is REGULAR_CODECS. For example, (false, true, false) selects the full list.
        this.includeCodecsFlag = (includeEncoders || includeHardwareCodecs || includeVendorCodecs) ? 1 : 0;
    }

    @Override
    public final int getCodecCount() {
        // Whichever accessor runs first fills the cache, and later calls reuse the same array.
        if (codecInfos == null) {
            MediaCodecInfo[] mediaCodecInfos = new MediaCodecList(includeCodecsFlag).getCodecInfos();
            this.codecInfos = mediaCodecInfos;
            return mediaCodecInfos.length;
        }
        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        if (codecInfos == null) {
            MediaCodecInfo[] mediaCodecInfos = new MediaCodecList(includeCodecsFlag).getCodecInfos();
            this.codecInfos = mediaCodecInfos;
            return mediaCodecInfos[i];
        }
        return this.codecInfos[i];
    }

    @Override
    public final boolean isCodecListAvailable() {
        return true;
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean isFeatureRequired(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }
}
