/*
 * Turns audio descriptors of standard 1 into channel masks. It keeps only 3-byte descriptors whose
 * format field is 1 and returns the masks ordered by the key function, largest first.
 */
package unnamed;

import android.media.AudioDescriptor;
import android.os.Build;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioDescriptorParser {
	public static zzgxm parseAudioDescriptors(List audioDescriptors) {
		// Below API 31, or for a null list, nothing is parsed and zzi's result is returned.
		if (Build.VERSION.SDK_INT < 31 || audioDescriptors == null) {
			return zzgxm.zzi();
		}

		// The set orders masks descending by the key function, and masks that the function maps to
		// the same value count as duplicates, so only the first one added stays.
		TreeSet allChannelMasks = new TreeSet(Comparator.comparing(BitCountFunction.INSTANCE).reversed());
		Iterator iterator = audioDescriptors.iterator();
		while (iterator.hasNext()) {
			AudioDescriptor descriptor = (AudioDescriptor) iterator.next();
			if (descriptor.getStandard() != 1) continue;
			byte[] sad = descriptor.getDescriptor();
			if (sad.length != 3) {
				int sadLength = sad.length;
				ParcelAndStringHelpers.appendAndLog(new StringBuilder(String.valueOf(sadLength).length() + 20), "Invalid SAD length: ", sadLength, "AudioDescriptorUtil");
				continue;
			}
			byte firstByte = sad[0];
			// Example: a first byte of 0x0D has low bits 101, which gives 6 channels, and bits 3
			// to 6 equal 1, so its mask is kept.
			int numChannels = (firstByte & 7) + 1;
			if ((firstByte >> 3 & 15) != 1) continue;
			allChannelMasks.add(ByteUtil.toChannelMask(numChannels));
		}
		return zzgxm.zzq((Collection) allChannelMasks);
	}
}
