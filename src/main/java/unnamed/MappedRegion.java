/*
 * Box parser that records where its payload lies in a file channel, moves the channel past it,
 * then maps that range and hands it to the subclass's parseBuffer. parse stores startPosition,
 * offset and channel, clears both flags and calls parseDetails at once. parseDetails maps through
 * mapBuffer, which maps only while mapped is false, then drops the buffer after parsing. Both
 * steps are synchronized on the instance, and a mapping IOException is rethrown as
 * RuntimeException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MappedRegion implements BoxParser {
    public static final LoggerBase2 logger = LoggerBase2.forClass(MappedRegion.class);
    public ByteBuffer buffer;
    public boolean mapped;
    public final String name;
    public boolean parsed;
    public long startPosition;
    public FileChannelSource channel;
    public long offset;

    public MappedRegion(String str) {
        // Stays -1 until parse stores the payload length here.
        offset = -1;
        this.name = str;
        // Starting as mapped makes mapBuffer return early until parse clears the flag.
        this.mapped = true;
        this.parsed = true;
    }

    public final synchronized void mapBuffer() {
        if (mapped) {
            return;
        }
        try {
            LoggerBase2 loggerBase2 = logger;
            String stringConcat = name.length() != 0 ? "mem mapping ".concat(name) : new String("mem mapping ");
            loggerBase2.logMessage(stringConcat);
            // startPosition is where the channel stood before parse advanced it, and offset is the
            // payload length passed to parse.
            buffer = channel.map(startPosition, offset);
            mapped = true;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void parse(DataSource4 dataSource4, ByteBuffer byteBuffer, long j, ResultResolver resultResolver) {
        FileChannelSource fileChannelSource = (FileChannelSource) dataSource4;
        startPosition = fileChannelSource.getPosition();
        byteBuffer.remaining();
        offset = j;
        channel = fileChannelSource;
        // Moves the channel past the payload, so the next read starts after this box; for example,
        // at position 100 with j = 40 it moves to 140.
        fileChannelSource.setPosition(fileChannelSource.getPosition() + offset);
        mapped = false;
        parsed = false;
        parseDetails();
    }

    public abstract void parseBuffer(ByteBuffer byteBuffer);

    public final synchronized void parseDetails() {
        mapBuffer();

        LoggerBase2 loggerBase2 = logger;
        String stringConcat = name.length() != 0 ? "parsing details of ".concat(name) : new String("parsing details of ");
        loggerBase2.logMessage(stringConcat);

        ByteBuffer byteBuffer = buffer;
        // After one parse the buffer is null while mapped stays true, so a later call returns here
        // without parsing again.
        if (byteBuffer == null) {
            return;
        }
        parsed = true;
        // rewind resets the position to 0, so parseBuffer reads the region from its start.
        byteBuffer.rewind();
        parseBuffer(byteBuffer);
        if (byteBuffer.remaining() > 0) {
            byteBuffer.slice();
        }
        buffer = null;
    }
}
