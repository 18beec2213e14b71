/*
 * Immutable pair of a playback speed and a pitch, both positive, with value equality. The
 * constructor rejects zero or negative inputs. It also precomputes the speed times 1000, rounded,
 * which scaleDuration multiplies into a duration.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f, 1.0f);
    public final float speed;
    public final float pitch;
    public final int pitchScaledMs;

    static {
        String str = ByteUtil.DESCRIPTION;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackSpeed(float f, float f2) {
        PlaybackChecks.checkArgument(f > 0.0f);
        PlaybackChecks.checkArgument(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        // Example: speed 1.5 gives 1500, so scaleDuration(2) returns 3000.
        this.pitchScaledMs = Math.round(f * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || PlaybackSpeed.class != obj.getClass()) {
                return false;
            }
            PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
            if (this.speed != playbackSpeed.speed || this.pitch != playbackSpeed.pitch) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the raw float bits of both fields with speed first, so (1, 2) and (2, 1) hash
        // differently.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    public final long scaleDuration(long j) {
        // The long product wraps silently if j times the scaled value exceeds the long range.
        return j * this.pitchScaledMs;
    }

    @Override
    public final String toString() {
        Object[] objArr = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        String str = ByteUtil.DESCRIPTION;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }
}
