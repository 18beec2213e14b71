/*
 * Splits an H.264 elementary stream at start codes and feeds each NAL unit to a sample reader,
 * while collecting SPS, PPS and SEI units. zzb must run first, because it creates the track output
 * and the sample reader. zzd scans each chunk, copies the bytes between start codes into the NAL
 * buffers, and calls handleNalUnit whenever a unit ends. Once both parameter sets are complete the
 * track format is written once, and parameter-set buffering stops; SEI payloads are passed on with
 * the current PES time. zzc records the PES time and random-access flag, zza resets state, and zzn
 * flushes the final unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class H264TrackReader implements ElementaryReader {
    public final SeiPayloadReader payloadReader;
    /**
     * State handed to the start-code search on every chunk and cleared on reset.
     */
    public final boolean[] prefixFlags;
    private final boolean allowNonIdrKeyframes;
    private final boolean detectAccessUnits;
    public final NalBuffer ppsReader;
    public final NalBuffer seiReader;
    public final ByteBufferWindow seiWrapper;
    public final NalBuffer spsReader;
    public String formatId;
    public boolean formatWritten;
    public NalSampleReader sampleReader;
    public boolean sawRandomAccess;
    public SampleTrack trackOutput;
    /**
     * Grows by data.zzd() for each chunk; unit positions are computed back from it.
     */
    public long timestamp;
    public long pesTimeUs;

    public H264TrackReader(SeiPayloadReader payloadReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits, String language) {
        this.payloadReader = payloadReader;
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
        this.prefixFlags = new boolean[3];
        // Buffers for NAL type 7 (SPS), 8 (PPS) and 6 (SEI), each created with 128 as the size
        // argument.
        this.spsReader = new NalBuffer(7, 128);
        this.ppsReader = new NalBuffer(8, 128);
        this.seiReader = new NalBuffer(6, 128);
        // Long.MIN_VALUE + 1 marks the time as unset until zzc supplies one; zza restores it.
        this.pesTimeUs = -9223372036854775807L;
        this.seiWrapper = new ByteBufferWindow();
    }

    /**
     * Called when a NAL unit ends. bytesWrittenPastPosition is the number of already-buffered
     * bytes that belong to the next start code, and position is where that start code sits in the
     * stream.
     */
    public void handleNalUnit(int offset, int bytesWrittenPastPosition, long position, long pesTimeUs) {
        NalSampleReader sampleRder = this.sampleReader;
        SeiPayloadReader reader = this.payloadReader;
        NalBuffer ppsBuffer = this.ppsReader;
        NalBuffer spsBuffer = this.spsReader;
        if (!this.formatWritten) {
            spsBuffer.zze(bytesWrittenPastPosition);
            ppsBuffer.zze(bytesWrittenPastPosition);
            if (!this.formatWritten) {
                // Both parameter sets are needed; until both are complete, no format is written.
                if (spsBuffer.zzb() && ppsBuffer.zzb()) {
                    ArrayList arrayList = new ArrayList();
                    // Only the filled length of each buffer is copied, and these copies become the
                    // format's initialization data.
                    arrayList.add(Arrays.copyOf(spsBuffer.zza, spsBuffer.zzb));
                    arrayList.add(Arrays.copyOf(ppsBuffer.zza, ppsBuffer.zzb));
                    // Parsing skips the first 4 bytes of each buffer.
                    SequenceParameterSet sps = NalUnits.zze(spsBuffer.zza, 4, spsBuffer.zzb);
                    ProtoHeader pps = NalUnits.zzh(ppsBuffer.zza, 4, ppsBuffer.zzb);
                    String codecs = CodecStrings.zzb(sps.zza, sps.zzb, sps.zzc);
                    SampleTrack track = this.trackOutput;
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.zza(this.formatId);
                    formatBuilder.zzn("video/mp2t");
                    formatBuilder.zzo("video/avc");
                    formatBuilder.zzk(codecs);
                    formatBuilder.zzv(sps.zze);
                    formatBuilder.zzw(sps.zzf);
                    ParamsBuilder paramsBuilder = new ParamsBuilder();
                    paramsBuilder.zza(sps.zzj);
                    paramsBuilder.zzb(sps.zzk);
                    int i = sps.zzl;
                    paramsBuilder.zzc(i);
                    paramsBuilder.zze(sps.zzh + 8);
                    paramsBuilder.zzf(sps.zzi + 8);
                    formatBuilder.zzF(paramsBuilder.zzg());
                    formatBuilder.zzC(sps.zzg);
                    formatBuilder.zzr(arrayList);
                    formatBuilder.zzq(sps.zzm);
                    track.zzA(formatBuilder.zzQ());
                    // After this flag is set, zzd and zzn no longer feed the SPS and PPS buffers.
                    this.formatWritten = true;
                    reader.zzb(sps.zzm);
                    sampleRder.zza(sps);
                    sampleRder.zzb(pps);
                    // Cleared so that the next parameter set is gathered from scratch.
                    spsBuffer.zza();
                    ppsBuffer.zza();
                }
            } else if (spsBuffer.zzb()) {
                SequenceParameterSet sps2 = NalUnits.zze(spsBuffer.zza, 4, spsBuffer.zzb);
                reader.zzb(sps2.zzm);
                sampleRder.zza(sps2);
                spsBuffer.zza();
            } else if (ppsBuffer.zzb()) {
                ProtoHeader pps2 = NalUnits.zzh(ppsBuffer.zza, 4, ppsBuffer.zzb);
                sampleRder.zzb(pps2);
                ppsBuffer.zza();
            }
        }
        NalBuffer seiBuffer = this.seiReader;
        // zze reports whether a complete SEI unit is ready; NalUnits.zza returns the length that
        // the window covers, and the window then skips its first 4 bytes.
        if (seiBuffer.zze(bytesWrittenPastPosition)) {
            int length = NalUnits.zza(seiBuffer.zza, seiBuffer.zzb);
            byte[] data = seiBuffer.zza;
            ByteBufferWindow byteBufferWindow = this.seiWrapper;
            byteBufferWindow.zzb(data, length);
            byteBufferWindow.zzh(4);
            reader.zzc(pesTimeUs, byteBufferWindow);
        }
        // A true result clears sawRandomAccess until zzc sets it again.
        if (sampleRder.zze(position, offset, this.formatWritten)) {
            this.sawRandomAccess = false;
        }
    }

    @Override
    public void zza() {
        this.timestamp = 0L;
        this.sawRandomAccess = false;
        this.pesTimeUs = -9223372036854775807L;
        NalUnits.zzj(this.prefixFlags);
        this.spsReader.zza();
        this.ppsReader.zza();
        this.seiReader.zza();
        this.payloadReader.zze();
        NalSampleReader nalSampleReader = this.sampleReader;
        if (nalSampleReader != null) {
            nalSampleReader.zzc();
        }
    }

    @Override
    public void zzb(ContentHandle extractorOutput, DecodeCallback trackIdGenerator) {
        trackIdGenerator.zza();
        this.formatId = trackIdGenerator.zzc();
        SampleTrack s = extractorOutput.zzs(trackIdGenerator.zzb(), 2);
        this.trackOutput = s;
        this.sampleReader = new NalSampleReader(s, this.allowNonIdrKeyframes, this.detectAccessUnits);
        this.payloadReader.zza(extractorOutput, trackIdGenerator);
    }

    @Override
    public void zzc(long pesTimeUs, int flags) {
        this.pesTimeUs = pesTimeUs;
        // The OR keeps the flag set once bit value 2 has been seen (flags 3 sets it) until
        // handleNalUnit or zza clears it.
        this.sawRandomAccess = ((flags & 2) != 0) | this.sawRandomAccess;
    }

    @Override
    public void zzd(ByteBufferWindow data) {
        // Throws if zzb has not run yet.
        this.trackOutput.getClass();
        String str = ByteUtil.zza;
        int position = data.zzg();
        int limit = data.zze();
        byte[] dataArray = data.zzi();
        // Advanced by the chunk size before scanning, so positions below are measured back from
        // the end of the chunk.
        this.timestamp += data.zzd();
        this.trackOutput.zzc(data, data.zzd());
        while (true) {
            // Returns limit when no start code remains in the rest of the chunk.
            int zza = NalUnits.zzi(dataArray, position, limit, this.prefixFlags);
            if (zza != limit) {
                // The low 5 bits of the byte after the 00 00 01 prefix are the NAL unit type; for
                // example 0x67 & 31 = 7, an SPS.
                int i = dataArray[zza + 3] & 31;
                int i3 = 3;
                // A zero byte before the start code makes it a four byte start code
                if (zza > 0 && dataArray[zza - 1] == 0) {
                    zza--;
                    i3 = 4;
                }
                // Bytes of the current unit that lie before the start code in this chunk; this is
                // negative when the start code began in an earlier chunk.
                int i2 = zza - position;
                if (i2 > 0) {
                    if (!this.formatWritten) {
                        this.spsReader.zzd(dataArray, position, zza);
                        this.ppsReader.zzd(dataArray, position, zza);
                    }
                    this.seiReader.zzd(dataArray, position, zza);
                }
                int i4 = limit - zza;
                // Stream position of the start code: with timestamp 1000, limit 200 and zza 150 it
                // is 1000 - 50 = 950.
                long j = this.timestamp - i4;
                // The previous unit is ended before the buffers are told the new type.
                handleNalUnit(i4, i2 < 0 ? -i2 : 0, j, this.pesTimeUs);
                long j2 = this.pesTimeUs;
                if (!this.formatWritten) {
                    this.spsReader.zzc(i);
                    this.ppsReader.zzc(i);
                }
                this.seiReader.zzc(i);
                // Starts the new unit at the start code's position with the current PES time and
                // random-access flag.
                this.sampleReader.zzd(j, i, j2, this.sawRandomAccess);
                // Skips the 3 or 4 start-code bytes; the header byte is scanned as part of the new
                // unit.
                position = zza + i3;
            } else {
                // With no start code left, the rest of the chunk belongs to the current unit and
                // waits for more data.
                if (!this.formatWritten) {
                    this.spsReader.zzd(dataArray, position, limit);
                    this.ppsReader.zzd(dataArray, position, limit);
                }
                this.seiReader.zzd(dataArray, position, limit);
                return;
            }
        }
    }

    @Override
    public void zzn() {
        this.trackOutput.getClass();
        String str = ByteUtil.zza;
        this.payloadReader.zzd();
        // Ends the pending unit, announces type 9 (access unit delimiter) at the final position,
        // and then ends that unit with a second handleNalUnit call.
        handleNalUnit(0, 0, this.timestamp, this.pesTimeUs);
        long j = this.timestamp;
        long j2 = this.pesTimeUs;
        if (!this.formatWritten) {
            this.spsReader.zzc(9);
            this.ppsReader.zzc(9);
        }
        this.seiReader.zzc(9);
        this.sampleReader.zzd(j, 9, j2, this.sawRandomAccess);
        handleNalUnit(0, 0, this.timestamp, this.pesTimeUs);
    }
}
