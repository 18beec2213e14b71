/*
 * Describes one audio encoding together with either an explicit set of channel masks or a plain
 * channel count, and answers how many channels that encoding can play. The set-based constructor
 * derives the count from the masks, while the count-based one leaves the masks null.
 * getMaxChannelCount returns the stored count whenever masks are known; otherwise it asks the
 * platform or a per-encoding table. DEFAULT is built once at class load and depends on the SDK
 * level.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import com.google.android.gms.internal.ads.zzgxw;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfileCompat {
    public static final AudioProfileCompat DEFAULT;
    public final int encoding;
    public final zzgxw channelMasks;
    public final int maxChannelCount;

    public AudioProfileCompat(int i, int i2) {
        this.encoding = i;
        this.maxChannelCount = i2;
        this.channelMasks = null;
    }

    /**
     * The count is the largest number of set bits in any mask, so masks with 2 and 6 bits set give
     * 6; an empty set gives 0.
     */
    public AudioProfileCompat(int i, Set set) {
        this.encoding = i;
        zzgxw zzp = zzgxw.zzp(set);
        this.channelMasks = zzp;
        Iterator iterator = zzp.zza_3();
        int i2 = 0;
        while (iterator.hasNext()) {
            i2 = Math.max(i2, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfileCompat)) {
            return false;
        }
        AudioProfileCompat audioProfileCompat = (AudioProfileCompat) obj;
        return this.encoding == audioProfileCompat.encoding && this.maxChannelCount == audioProfileCompat.maxChannelCount && Objects.equals(this.channelMasks, audioProfileCompat.channelMasks);
    }

    @Override
    public final int hashCode() {
        zzgxw zzgxw = this.channelMasks;
        // Null masks contribute 0, matching equals, which treats two null mask sets as equal.
        return (((this.encoding * 31) + this.maxChannelCount) * 31) + (zzgxw == null ? 0 : zzgxw.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.channelMasks);
        int i = this.encoding;
        int length = String.valueOf(i).length();
        int i2 = this.maxChannelCount;
        // Presizes the builder: 38 and 15 are the lengths of the three fixed labels, and the extra
        // 1 covers the closing bracket.
        int capacity = LengthMath.sum(length, 38, String.valueOf(i2).length(), 15, valueOf.length());
        StringBuilder stringBuilder = new StringBuilder(capacity + 1);
        ComposeHelpers.appendTwoInts(i, i2, "AudioProfile[format=", ", maxChannelCount=", stringBuilder);
        return ComposeHelpers.appendThree(stringBuilder, ", channelMasks=", valueOf, "]");
    }

    /**
     * The argument is used as the sample rate, and only when probing; with known masks it is
     * ignored.
     */
    public final int getMaxChannelCount(int i, AudioAttributesWrapper audioAttributesWrapper) {
        if (this.channelMasks != null) {
            return this.maxChannelCount;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            // Probing runs from 10 channels down, so the first supported mask is the largest
            // count; counts whose mask is 0 are skipped.
            for (int i3 = 10; i3 > 0; i3--) {
                int channelMaskForCount = ByteUtil.channelMaskForCount(i3);
                if (channelMaskForCount != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(this.encoding).setSampleRate(i).setChannelMask(channelMaskForCount).build(), audioAttributesWrapper.getPlatformAudioAttributes())) {
                    return i3;
                }
            }
            return 0;
        }
        int i4 = this.encoding;
        // An encoding missing from the table yields 0 channels.
        Integer num = (Integer) AudioEncodingCapabilities.maxChannelCountByEncoding.getOrDefault(i4, Integer.valueOf(0));
        num.getClass();
        return num.intValue();
    }

    static {
        AudioProfileCompat audioProfileCompat;
        int i = Build.VERSION.SDK_INT;
        int i2 = 1;
        // On API 33 and later DEFAULT holds masks for 1 to 10 channels, so it answers from its
        // stored count; earlier, it stores 10 with null masks and probes instead.
        if (i >= 33) {
            com.google.android.gms.internal.ads.y0 y0Var = new com.google.android.gms.internal.ads.y0();
            while (i2 <= 10) {
                y0Var.zzf(ByteUtil.channelMaskForCount(i2));
                i2++;
            }
            audioProfileCompat = new AudioProfileCompat(2, y0Var.zzh());
        } else {
            audioProfileCompat = new AudioProfileCompat(2, 10);
        }
        DEFAULT = audioProfileCompat;
    }
}
