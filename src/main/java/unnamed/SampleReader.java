/*
 * Base for readers that pull samples from a byte window and decode them; subclasses update the
 * status, position and timing fields. A full reset returns to status 0 with a new seek helper and
 * position zero. A partial reset returns to status 1 and keeps the position. Either way startTime
 * becomes -1 and lastUpdate 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

public abstract class SampleReader {
    public SampleTrack format;
    public ContentHandle drmInit;
    public SampleListener listener;
    public int status;
    public int flags;
    public long duration;
    public long position;
    public long lastUpdate;
    public long startTime;
    public boolean eos;
    public boolean flushed;
    public final PageReader pageReader;
    public SeekBarHelper seekHelper;

    public SampleReader() {
        this.pageReader = new PageReader();
        this.seekHelper = new SeekBarHelper();
    }

    public void reset(final boolean b) {
        int status = 1;
        if (b) {
            this.seekHelper = new SeekBarHelper();
            status = 0;
            this.position = 0L;
        }
        this.status = status;
        this.startTime = -1L;
        this.lastUpdate = 0L;
    }

    public abstract long readSample(final ByteBufferWindow p0);

    public abstract boolean decodeSample(final ByteBufferWindow p0, final long p1, final SeekBarHelper p2) throws zzat;

    public void setElapsed(final long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
