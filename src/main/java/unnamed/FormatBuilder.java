/*
 * Mutable builder for a MediaFormat2 that describes a media track: ids, MIME types, codecs, video
 * size, rotation and frame rate, audio channels, rates and encodings, DRM data and flags. A
 * builder starts either from defaults or from an existing MediaFormat2 whose fields it takes over.
 * Chained setters each overwrite one field and return this, and build hands the builder to the
 * MediaFormat2 constructor. Only setFrameRate checks its argument; setMimeType and
 * setSampleMimeType pass values through MimeTypeNormalizer.normalize, setInitializationData passes
 * them through zzgxm.zzq, and setId(int) converts to a string.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

import java.util.List;

public final class FormatBuilder {
    public int averageBitrate;
    public int bitrate;
    public int channelCount;
    public int channelMask;
    /**
     * Separate from channelCount: setChannels writes this field, and setChannelCount writes
     * channelCount.
     */
    public int channels;
    public String codecs;
    public com.google.android.gms.internal.ads.zzq colorInfo;
    public String containerMimeType;
    public int cryptoType;
    public boolean defaultTrack;
    public DrmInitData drmInitData;
    public DrmSession drmSession;
    public int encoderDelay;
    public int encoderPadding;
    public int encoding;
    public boolean forced;
    public float frameRate;
    public int height;
    public String id;
    public List initializationData;
    public String label;
    public int maxInputSize;
    public int peakBitrate;
    public float pixelAspectRatio;
    public int pcmEncoding;
    /**
     * The copy constructor does not take this from the source, so a builder made from a format
     * starts with priority 0.
     */
    public int priority;
    public byte[] projectionData;
    public int roleFlags;
    public int rotationDegrees;
    public int sampleCount;
    public String sampleMimeType;
    public int sampleRate;
    public int selectionFlags;
    public int stereoMode;
    /**
     * Starts at Long.MAX_VALUE in the default constructor rather than -1 like most numeric fields.
     */
    public long subsampleOffsetUs;
    public List subsamples;
    public int tileCount;
    public int width;
    public int flags;
    public String language;
    public String mimeType;

    /**
     * Most numeric fields start at -1, a value that setFrameRate's check also admits for frame
     * rate; pixelAspectRatio starts at 1.0, cryptoType at 1 and subsampleOffsetUs at
     * Long.MAX_VALUE. Fields not assigned here (id, label, codecs, encoderDelay, tileCount,
     * rotationDegrees, channelMask, sampleCount and others) keep Java defaults of null, 0 or
     * false.
     */
    public FormatBuilder() {
        // initializationData gets a value from zzgxm.zzi(), while subsamples stays null until
        // setSubsamples is called.
        initializationData = zzgxm.zzi();
        maxInputSize = -1;
        width = -1;
        height = -1;
        channelCount = -1;
        subsampleOffsetUs = Long.MAX_VALUE;
        sampleRate = -1;
        encoding = -1;
        stereoMode = -1;
        roleFlags = -1;
        frameRate = -1.0F;
        pixelAspectRatio = 1.0F;
        selectionFlags = -1;
        bitrate = -1;
        peakBitrate = -1;
        averageBitrate = -1;
        channels = -1;
        pcmEncoding = -1;
        encoderPadding = -1;
        cryptoType = 1;
        flags = 0;
        priority = 0;
    }

    /**
     * Reference fields such as initializationData, subsamples, projectionData, drmInitData and
     * drmSession are assigned directly, so the builder and the source format hold the same
     * objects. Values are taken as stored, without MimeTypeNormalizer.normalize or the frame-rate
     * check.
     */
    public FormatBuilder(MediaFormat2 format) {
        id = format.id;
        label = format.label;
        initializationData = format.initializationData;
        containerMimeType = format.containerMimeType;
        rotationDegrees = format.rotationDegrees;
        channelMask = format.channelMask;
        maxInputSize = format.maxInputSize;
        width = format.width;
        codecs = format.codecs;
        drmInitData = format.drmInitData;
        language = format.language;
        mimeType = format.mimeType;
        sampleMimeType = format.sampleMimeType;
        height = format.height;
        channelCount = format.channelCount;
        subsamples = format.subsamples;
        colorInfo = format.colorSpace;
        subsampleOffsetUs = format.subsampleOffsetUs;
        forced = format.forced;
        sampleRate = format.sampleRate;
        encoding = format.encoding;
        stereoMode = format.stereoMode;
        roleFlags = format.roleFlags;
        frameRate = format.frameRate;
        // sampleCount is filled from the format's colorTransfer, and pixelAspectRatio below from
        // hdrStaticInfo, just as colorInfo above comes from colorSpace; a change to one side of
        // these pairs must keep the other in step.
        sampleCount = format.colorTransfer;
        defaultTrack = format.defaultTrack;
        pixelAspectRatio = format.hdrStaticInfo;
        projectionData = format.projectionData;
        selectionFlags = format.selectionFlags;
        drmSession = format.drmSession;
        bitrate = format.bitrate;
        peakBitrate = format.peakBitrate;
        averageBitrate = format.averageBitrate;
        channels = format.channels;
        pcmEncoding = format.pcmEncoding;
        tileCount = format.tileCount;
        encoderDelay = format.encoderDelay;
        encoderPadding = format.encoderPadding;
        cryptoType = format.cryptoType;
        flags = format.flags;
    }

    public final FormatBuilder setSampleCount(int i) {
        this.sampleCount = i;
        return this;
    }
    public final FormatBuilder setDefaultTrack(boolean i) {
        this.defaultTrack = i;
        return this;
    }

    public final FormatBuilder setPixelAspectRatio(float pixelAspectRatio) {
        this.pixelAspectRatio = pixelAspectRatio;
        return this;
    }
    public final FormatBuilder setProjectionData(byte[] projectionData) {
        this.projectionData = projectionData;
        return this;
    }

    public final FormatBuilder setSelectionFlags(int selectionFlags) {
        this.selectionFlags = selectionFlags;
        return this;
    }
    public final FormatBuilder setDrmSession(DrmSession drmSession) {
        this.drmSession = drmSession;
        return this;
    }

    public final FormatBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    /**
     * The parameter is named bitrate, but only peakBitrate is written; bitrate and averageBitrate
     * are left unchanged.
     */
    public final FormatBuilder setPeakBitrate(int bitrate) {
        this.peakBitrate = bitrate;
        return this;
    }

    public final FormatBuilder setAverageBitrate(int bitrate) {
        this.averageBitrate = bitrate;
        return this;
    }
    /**
     * Writes channels, not channelCount, despite the parameter name; setChannelCount writes the
     * other field.
     */
    public final FormatBuilder setChannels(int channelCount) {
        this.channels = channelCount;
        return this;
    }

    public final FormatBuilder setPcmEncoding(int pcmEncoding) {
        this.pcmEncoding = pcmEncoding;
        return this;
    }

    public final FormatBuilder setTileCount(int tileCount) {
        this.tileCount = tileCount;
        return this;
    }

    public final FormatBuilder setEncoderDelay(int encoderDelay) {
        this.encoderDelay = encoderDelay;
        return this;
    }

    public final FormatBuilder setEncoderPadding(int encoderPadding) {
        this.encoderPadding = encoderPadding;
        return this;
    }
    public final FormatBuilder setCryptoType(int cryptoType) {
        this.cryptoType = cryptoType;
        return this;
    }
    public final FormatBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }
    /**
     * Each call constructs a new MediaFormat2 from the builder's fields as they stand at that
     * moment.
     */
    public final MediaFormat2 build() {
        return new MediaFormat2(this);
    }

	public final FormatBuilder setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Converts with Integer.toString, so 3 becomes "3"; either overload replaces any id set
     * earlier.
     */
    public final FormatBuilder setId(int id) {
        this.id = Integer.toString(id);
        return this;
    }

    public final FormatBuilder setLabel(String label) {
        this.label = label;
        return this;
    }
    /**
     * Stores the result of zzgxm.zzq(list) rather than the caller's list, unlike setSubsamples,
     * which keeps the reference it is given.
     */
    public final FormatBuilder setInitializationData(List list) {
        this.initializationData = zzgxm.zzq(list);
        return this;
    }

    /**
     * Stored as given, unlike mimeType and sampleMimeType, which go through
     * MimeTypeNormalizer.normalize.
     */
    public final FormatBuilder setContainerMimeType(String containerMimeType) {
        this.containerMimeType = containerMimeType;
        return this;
    }

    public final FormatBuilder setRotationDegrees(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
        return this;
    }

    public final FormatBuilder setChannelMask(int channelMask) {
        this.channelMask = channelMask;
        return this;
    }

    public final FormatBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public final FormatBuilder setMaxInputSize(int maxInputSize) {
        this.maxInputSize = maxInputSize;
        return this;
    }

    /**
     * Setters chain, for example new FormatBuilder().setWidth(1920).setHeight(1080).build() yields
     * a format with both sizes set and every other field at its default.
     */
    public final FormatBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final FormatBuilder setCodecs(String codecs) {
        this.codecs = codecs;
        return this;
    }

    public final FormatBuilder setDrmInitData(DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
        return this;
    }

    public final FormatBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * normalize runs on every call, so the stored value can differ from the argument.
     */
    public final FormatBuilder setMimeType(String mimeType) {
        this.mimeType = MimeTypeNormalizer.normalize(mimeType);
        return this;
    }

    public final FormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = MimeTypeNormalizer.normalize(sampleMimeType);
        return this;
    }

    public final FormatBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final FormatBuilder setChannelCount(int channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public final FormatBuilder setSubsamples(List subsamples) {
        this.subsamples = subsamples;
        return this;
    }

    public final FormatBuilder setColorInfo(com.google.android.gms.internal.ads.zzq colorInfo) {
        this.colorInfo = colorInfo;
        return this;
    }

    public final FormatBuilder setSubsampleOffsetUs(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
        return this;
    }
    public final FormatBuilder setForced(boolean forced) {
        this.forced = forced;
        return this;
    }
    public final FormatBuilder setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public final FormatBuilder setEncoding(int encoding) {
        this.encoding = encoding;
        return this;
    }

    public final FormatBuilder setStereoMode(int stereoMode) {
        this.stereoMode = stereoMode;
        return this;
    }

    public final FormatBuilder setRoleFlags(int roleFlags) {
        this.roleFlags = roleFlags;
        return this;
    }

    public final FormatBuilder setFrameRate(float frameRate) {   
        // Only -1.0 or a positive rate passes: 29.97 and -1.0 pass, while 0.0, -2.0 and NaN fail,
        // since NaN compares false both ways. The field is written only after the check returns.
        Assertions.checkArgument((frameRate == -1.0F) || (frameRate > 0.0F));
        this.frameRate = frameRate;
        return this;
    }
}
