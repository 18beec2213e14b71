/*
 * Walks the SEI messages in a buffer and passes the caption bytes of each qualifying user-data
 * message to every output track as a sample at timeUs. parseSeiMessages reads each message's
 * escaped type and size, checks the country, provider and data-type codes, and calls
 * parseCaptionPayload. After each message the position is set to that message's stated end,
 * whatever was read inside it.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class CeaSeiParser {
	public static void parseSeiMessages(long timeUs, ParsableByteArray payload, SampleTrack[] outputs) {
		while (true) {
			if (payload.bytesLeft() <= 1) {
				return;
			}

			// Type and size each sum bytes until one is below 255, so bytes 255, 10 give 265.
			// Running out of bytes marks the field as -1.
			int payloadSize;
			int payloadType;
			int payloadTypeByte;
			payloadType = 0;
			do {
				if (payload.bytesLeft() == 0) {
					payloadType = -1;
					break;
				}
				payloadTypeByte = payload.readUnsignedByte();
				payloadType += payloadTypeByte;
			} while (payloadTypeByte == 255);

			int payloadSizeByte;
			payloadSize = 0;
			do {
				if (payload.bytesLeft() == 0) {
					payloadSize = -1;
					break;
				}
				payloadSizeByte = payload.readUnsignedByte();
				payloadSize += payloadSizeByte;
			} while (payloadSizeByte == 255);

			int nextPayloadPos = payload.getPosition() + payloadSize;
			// A missing size, or one running past the buffer end, leaves nothing reliable to frame
			// the next message. The rest of the buffer is skipped and the outer loop ends.
			if (payloadSize != -1 && payloadSize <= payload.bytesLeft()) {
				if (payloadType == 4 && payloadSize >= 8) {
					int countryCode = payload.readUnsignedByte();
					int providerCode = payload.readUnsignedShort();

					int userIdentifier = 0;
					if (providerCode == 49) {
						userIdentifier = payload.readInt();
					}

					int userDataTypeCode = payload.readUnsignedByte();
					if (providerCode == 47) {
						payload.skipBytes(1);
					}

					boolean isCaption = true;
					boolean identifierMatches = true;
					if (countryCode != 181 || providerCode != 49 && providerCode != 47 || userDataTypeCode != 3) {
						isCaption = false;
					}

					if (providerCode == 49) {
						if (userIdentifier != 1195456820) {
							identifierMatches = false;
						}

						isCaption &= identifierMatches;
					}

					if (isCaption) {
						parseCaptionPayload(timeUs, payload, outputs);
					}
				}
			} else {
				LogHelper.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
				nextPayloadPos = payload.limit();
			}

			payload.setPosition(nextPayloadPos);
		}
	}

	public static void parseCaptionPayload(long timeUs, ParsableByteArray businessData, SampleTrack[] outputs) {
		int flags = businessData.readUnsignedByte();
		if ((flags & 64) == 0) {
			return;
		}

		// The low five bits count three-byte entries, so flags 0x45 give 5 entries and 15 bytes.
		// Resetting the position lets every output read the same bytes.
		int ccCount = flags & 31;
		businessData.skipBytes(1);
		int sampleLength = 3 * ccCount;
		int position = businessData.getPosition();
		int count = outputs.length;

		for (int i = 0; i < count; ++i) {
			SampleTrack output = outputs[i];
			businessData.setPosition(position);
			output.appendData(businessData, sampleLength);
			StateAssertions.checkState(timeUs != -9223372036854775807L);
			output.commitSample(timeUs, 1, sampleLength, 0, null);
		}
	}
}
