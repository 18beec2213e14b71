/*
 * Wraps one AudioTrack as an output sink. zzc writes buffers without blocking and counts what was
 * written, getPlaybackPosition turns that count into a position, and the qfs timestamp poller is
 * told of play, pause and stop before the track itself is. Offloaded tracks also get a stream
 * event callback on a handler thread, and zze undoes each listener and then hands the track to one
 * shared static executor, guarded by RELEASE_LOCK, that releases it after a delay.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzqy;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AudioTrackSink implements has {
    public final boolean isRawPassthrough;
    public final qfs audioTimestampPoller;
    public final bn0 streamEventHolder;
    public final ges listener;
    public final ibs requestOptions;
    public final AudioTrack audioTrack;
    public final fco positionTracker;
    public final int frameSize;
    public y2i routingListener;
    public static ScheduledExecutorService releaseExecutor = null;
    public static int releaseCount = 0;
    public static final Object RELEASE_LOCK = new Object();
    public int bytesPerFrameCache;
    public long writtenBytes;
    public long writtenFrames;
    public boolean stopped = false;
    public int lastUnderrunCount = 0;

    public AudioTrackSink(AudioTrack audioTrack, ibs ibsVar, ges gesVar, float f, dsn dsnVar) {
        this.audioTrack = audioTrack;
        this.requestOptions = ibsVar;
        this.listener = gesVar;
        // Built with the thread that creates the sink.
        this.positionTracker = new fco(Thread.currentThread());
        boolean zZzE = ddp.zzE(ibsVar.zza);
        this.isRawPassthrough = zZzE;
        // frameSize is the zzI value times the number of set bits in zzc, e.g. 2 and a mask with 2
        // bits set give 4; it stays -1 when ddp.zzE rejects zza.
        int iZzI = zZzE ? ddp.zzI(ibsVar.zza) * Integer.bitCount(ibsVar.zzc) : -1;
        this.frameSize = iZzI;
        this.audioTimestampPoller = new qfs(new pes(this), dsnVar, audioTrack, ibsVar.zza, iZzI, ibsVar.zze);
        // A routing listener exists only when a listener was given; zze removes it and clears the
        // field.
        if (gesVar != null) {
            this.routingListener = new y2i(audioTrack, gesVar);
        }
        bn0 holder = null;
        if (zzg()) {
            // Offloaded playback: listen for stream events on a handler thread.
            holder = new bn0();
            holder.c = this;
            Handler handler = ddp.zzd(null);
            holder.a = handler;
            gfs callback = new gfs(holder);
            holder.b = callback;
            Objects.requireNonNull(handler);
            this.audioTrack.registerStreamEventCallback(new hfs(handler), callback);
        }
        // Stays null unless the track was offloaded at construction.
        this.streamEventHolder = holder;
    }

    /**
     * When isRawPassthrough holds, writtenFrames is the sum of write() results and is divided by
     * frameSize rounding up, e.g. 10 and 4 give (10 + 3) / 4 = 3; otherwise writtenBytes is
     * returned unchanged.
     */
    public final long getPlaybackPosition() {
        if (!this.isRawPassthrough) {
            return this.writtenBytes;
        }
        long j = this.writtenFrames;
        int i = this.frameSize;
        String str = ddp.zza;
        return ((j + i) + (-1)) / i;
    }

    @Override
    public final int zzh() {
        return this.audioTrack.getAudioSessionId();
    }

    @Override
    public final long zzj() {
        return this.audioTrack.getBufferSizeInFrames();
    }

    @Override
    public final long zzk() {
        return this.audioTimestampPoller.zza();
    }

    @Override
    public final int zzi() {
        return this.audioTrack.getSampleRate();
    }

    @Override
    public final boolean zzl() {
        return this.audioTimestampPoller.zzd(getPlaybackPosition());
    }

    @Override
    public final void zzb() {
        // The poller is updated even when the track is left alone; a stopped, non-offloaded track
        // is not paused again.
        this.audioTimestampPoller.zzf();
        if (this.stopped && !zzg()) {
            return;
        }
        this.audioTrack.pause();
    }

    @Override
    public final void zza() {
        this.audioTimestampPoller.zzb();
        if (this.stopped && !zzg()) {
            return;
        }
        this.audioTrack.play();
    }

    @Override
    public final void zze() {
        // The track is paused only when the poller's zzc reports true.
        if (this.audioTimestampPoller.zzc()) {
            this.audioTrack.pause();
        }
        // The callback was registered only for offloaded tracks, so it is removed under the same
        // test and pending handler messages are dropped.
        if (Build.VERSION.SDK_INT >= 29 && zzg()) {
            bn0 holder = this.streamEventHolder;
            holder.getClass();
            ((AudioTrackSink) holder.c).audioTrack.unregisterStreamEventCallback((gfs) holder.b);
            ((Handler) holder.a).removeCallbacksAndMessages(null);
        }
        y2i y2iVar = this.routingListener;
        if (y2iVar != null) {
            les lesVar = (les) y2iVar.d;
            lesVar.getClass();
            ((AudioTrack) y2iVar.a).removeOnRoutingChangedListener(lesVar);
            y2iVar.d = null;
            this.routingListener = null;
        }
        AudioTrack audioTrack = this.audioTrack;
        fco fcoVar = this.positionTracker;
        Handler handlerZzd = ddp.zzd(null);
        // The track itself is released later on a shared background executor.
        synchronized (RELEASE_LOCK) {
            if (releaseExecutor == null) {
                releaseExecutor = ddp.zzh("ExoPlayer:AudioTrackReleaseThread");
            }
            releaseCount++;
            releaseExecutor.schedule(new ees(audioTrack, handlerZzd, fcoVar), 20L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void zzm(eas listener) {
        this.positionTracker.zzc(listener);
    }

    @Override
    public final void zzn(c9s c9sVar) {
        // Log session IDs need API 31; an ID that s8s.u accepts is not applied.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        LogSessionId logSessionId = c9sVar.zza();
        LogSessionId logSessionId2 = LogSessionId.LOG_SESSION_ID_NONE;
        if (s8s.u(logSessionId)) {
            return;
        }
        this.audioTrack.setLogSessionId(logSessionId);
    }

    @Override
    public final void zzo(AudioDeviceInfo audioDeviceInfo) {
        this.audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    @Override
    public final void zzf(float f) {
        this.audioTrack.setVolume(f);
    }

    @Override
    public final void zzd() {
        // Stopping is done once; the poller gets the final position before the track stops.
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        this.audioTimestampPoller.zze(getPlaybackPosition());
        this.audioTrack.stop();
    }

    @Override
    public final boolean zzg() {
        return Build.VERSION.SDK_INT >= 29 && this.audioTrack.isOffloadedPlayback();
    }

    @Override
    public final boolean zzc(ByteBuffer byteBuffer, int i, long j) {
        int iWrite;
        int i2;
        // The cgs.a value is computed on the first write and cached, with 0 meaning not yet
        // computed.
        if (!this.isRawPassthrough && this.bytesPerFrameCache == 0) {
            this.bytesPerFrameCache = cgs.a(this.requestOptions.zza, byteBuffer);
        }
        // When the position tracker asks for it, a rise in the track's underrun count since the
        // last write is reported to it.
        if (this.positionTracker.zzb()) {
            getPlaybackPosition();
            int underrunCount = this.audioTrack.getUnderrunCount();
            int i3 = this.lastUnderrunCount;
            this.lastUnderrunCount = underrunCount;
            if (underrunCount > i3) {
                this.positionTracker.zze(-1, yds.a);
                this.positionTracker.zzf();
            }
        }
        // The remaining count is taken before write, since write moves the buffer's position; mode
        // 1 is non-blocking, so fewer bytes may be accepted.
        int iRemaining = byteBuffer.remaining();
        iWrite = this.audioTrack.write(byteBuffer, byteBuffer.remaining(), 1);
        if (iWrite < 0) {
            // Codes -6 and -32 set the flag that goes into zzqy and, if a listener exists, mark
            // ofs.f with h9s.zza and notify its r9s.
            if (iWrite != -6 && iWrite != -32) {
                i2 = 0;
            } else {
                i2 = 1;
            }
            if (i2 != 0) {
                ges gesVar = this.listener;
                if (gesVar != null) {
                    ofs ofsVar = ((nfs) gesVar).a;
                    r9s r9sVar = ofsVar.g;
                    if (r9sVar != null) {
                        r9sVar.zza(ofsVar.f = h9s.zza);
                    }
                }
            }
            throw sneakyThrow(new zzqy(iWrite, i2 != 0));
        }
        // True only when the whole buffer was accepted.
        boolean z = iWrite == iRemaining;
        if (this.isRawPassthrough) {
            // Partial writes are still counted on this path.
            this.writtenFrames += iWrite;
            return z;
        }
        if (z) {
            // Only full writes are counted here, as bytesPerFrameCache times i, e.g. 1024 and 2
            // add 2048.
            this.writtenBytes = ((long) this.bytesPerFrameCache * i) + this.writtenBytes;
        }
        return z;
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable leaves zzc without a throws clause;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
