/*
 * Keeps a set of MediaCodec instances registered with a LoudnessCodecController. When the
 * controller is recreated, the new controller is given the whole tracked set. While a controller
 * exists, a codec it rejects is left out of the tracked set.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {
    /**
     * Tracked codecs. While a controller is present, each one has been accepted by it.
     */
    public final HashSet codecs;
    public LoudnessCodecController controller;

    public LoudnessCodecManager() {
        throw null;
    }

    public LoudnessCodecManager(CodecManagerKey key) {
        this.codecs = new HashSet();
    }

    /**
     * Closes any previous controller, then creates a new one for audio session i. Every tracked
     * codec is then added to the new controller, and any codec it refuses is dropped from the set.
     * Dropping during iteration uses the iterator, which avoids a ConcurrentModificationException.
     */
    public final void recreateController(int i) {
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.controller = null;
        }
        LoudnessCodecController createLoudnessCodecController = LoudnessCodecController.create(i,
                com.google.android.gms.internal.ads.o1.zza(), new LoudnessUpdateListener());
        this.controller = createLoudnessCodecController;
        Iterator it = this.codecs.iterator();
        while (it.hasNext()) {
            if (!createLoudnessCodecController.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    /**
     * With no controller, the codec is only tracked and will be offered to the next controller. A
     * rejected codec is not tracked. Adding a codec that is already tracked fails the state check.
     */
    public final void addCodec(MediaCodec mediaCodec) {
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            if (!loudnessCodecController.addMediaCodec(mediaCodec)) {
                return;
            }
        }
        Assertions.checkState(this.codecs.add(mediaCodec));
    }

    public final void removeCodec(MediaCodec mediaCodec) {
        // The controller is only asked to remove codecs that this manager tracked.
        if (this.codecs.remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = this.controller;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Empties the set and closes the current controller. The field keeps its reference to that
     * controller.
     */
    public final void clearCodecs() {
        this.codecs.clear();
        LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
        }
    }
}
