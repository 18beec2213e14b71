/*
 * Turns packets of FLAC audio into a format, a seeker and per-frame block sizes. The first packet
 * after a full reset gives the stream info and format. A packet of type 3 adds a seek table and a
 * seeker, and packets starting with 0xFF are frames.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

/**
 * Reads stream info, seek tables and frames from Ogg packets.
 */
public final class OggAudioReader extends SampleReader {

  public CacheSpec streamInfo;
  public SeekTableSeeker pageReader;

  @Override
  public final void reset(boolean headerData) {
    super.reset(headerData);
    // Only a full reset clears the stream info and seeker, so the next decodeSample treats its
    // packet as the first.
    if (headerData) {
      streamInfo = null;
      pageReader = null;
    }
  }

  @Override
  public final long readSample(ByteBufferWindow packet) {
    if (packet.getData()[0] == -1) {
      // The mask stops sign extension. Byte 0xC0 is -64 and -64 >> 4 is -4, but 192 >> 4 gives key
      // 12.
      int blockSizeKey = (packet.getData()[2] & 0xFF) >> 4;
      if (blockSizeKey == 6 || blockSizeKey == 7) {
        packet.skipBytes(4);
        packet.skipEncodedValue();
      }
      int blockSize = FrameBlockReader.readBlockSize(packet, blockSizeKey);
      // Rewinds the packet so later reads start again from its beginning.
      packet.setPosition(0);
      return blockSize;
    }
    return -1;
  }

  @Override
  public final boolean decodeSample(ByteBufferWindow packet, long timeUs, SeekBarHelper setupData) {
    byte[] data = packet.getData();
    CacheSpec streamInfo = this.streamInfo;
    if (streamInfo == null) {
      // The first packet carries the stream info block.
      this.streamInfo = new CacheSpec(data, 17);
      FormatBuilder formatBuilder = this.streamInfo.getFormat(
          Arrays.copyOfRange(data, 9, packet.limit()), null).buildUpon();
      formatBuilder.setSampleMimeType(MimeTypes.AUDIO_FLAC);
      setupData.first = formatBuilder.build();
      return true;
    }
    // The mask ignores the top bit, so first bytes 0x03 and 0x83 both match.
    if ((data[0] & 0x7F) == 0x03) {
      SeekTable seekTable = SeekTableReader.readSeekTable(packet);
      this.streamInfo = streamInfo.withSeekTable(seekTable);
      pageReader = new SeekTableSeeker(this.streamInfo, seekTable);
      return true;
    }
    if (data[0] == (byte) 0xFF) {
      if (pageReader != null) {
        pageReader.setStartOffset(timeUs);
        setupData.second = pageReader;
      }
      Objects.requireNonNull((Format) setupData.first);
      return false;
    }
    return true;
  }
}
