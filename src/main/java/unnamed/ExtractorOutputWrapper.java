/*
 * Wraps an output so that type-3 tracks are handed out as WrappedSampleTrack objects, one per id
 * and all tied to the same tracker. Other track types pass straight through. It records whether
 * any type other than 3 or 5 was requested, and on release passes that fact to every wrapped
 * track.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class ExtractorOutputWrapper implements ContentHandle {
    public final ContentHandle output;
    public final TrackHandler tracker;
    public boolean hasOtherTracks;
    public final SparseArray trackOutputs;

    public ExtractorOutputWrapper(ContentHandle output, TrackHandler tracker) {
        this.output = output;
        this.tracker = tracker;
        this.trackOutputs = new SparseArray();
    }

    @Override // unnamed.ContentHandle
    public final SampleTrack measure(int id, int type) {
        // Types 3 and 5 do not count as other tracks; any other type sets the flag.
        if (type != 3 && type != 5) {
            this.hasOtherTracks = true;
        }

        ContentHandle output = this.output;

        if (type != 3) {
            return output.measure(id, type);
        }

        SparseArray trackOutputs = this.trackOutputs;
        WrappedSampleTrack trackOutput = (WrappedSampleTrack) trackOutputs.get(id);

        // A repeat request for the same id returns the cached wrapper, so the inner output is
        // asked once per id.
        if (trackOutput != null) {
            return trackOutput;
        }

        WrappedSampleTrack wrappedTrack = new WrappedSampleTrack(output.measure(id, 3), this.tracker);
        trackOutputs.put(id, wrappedTrack);

        return wrappedTrack;
    }

    @Override // unnamed.ContentHandle
    public final void release() {
        this.output.release();

        // The wrapped tracks are told only when a non-3, non-5 track was seen; otherwise they keep
        // their own setting.
        if (this.hasOtherTracks) {
            for (int i = 0; i < this.trackOutputs.size(); i++) {
                ((WrappedSampleTrack) this.trackOutputs.valueAt(i)).setHasOtherTracks(true);
            }
        }
    }

    @Override // unnamed.ContentHandle
    public final void attach(SeekMap map) {
        this.output.attach(map);
    }
}
