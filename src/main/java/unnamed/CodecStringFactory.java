/*
 * Builds a codec string from bytes read through a ByteBufferWindow: after skipping 2, it takes a
 * profile and level from the next two reads and formats them after a prefix chosen by profile.
 * Unsupported profiles give null.
 */
package unnamed;

public final class CodecStringFactory {
    public final String codecString;

    public CodecStringFactory(String codecString) {
        this.codecString = codecString;
    }

    public static CodecStringFactory parse(ByteBufferWindow parserSettings) {
        parserSettings.zzk(2);
        int data = parserSettings.zzs();
        // The first value's upper bits are the profile, and its lowest bit becomes bit 5 of the
        // level.
        int profile = data >> 1;
        int profileCompatibility = (data & 1) << 5;
        int levelIdc = parserSettings.zzs() >> 3;

        String codecPrefix;
        // Example: first value 10 gives profile 5 and prefix dvhe, while profiles such as 6 return
        // null.
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            codecPrefix = "dvhe";
        } else if (profile == 9) {
            codecPrefix = "dvav";
        } else if (profile == 10) {
            codecPrefix = "dav1";
        } else {
            return null;
        }

        // Example: low bit 0 and second value 48 give level 0 | (48 >> 3) = 6.
        int level = profileCompatibility | levelIdc;

        String profileDotString;

        // Profiles and levels under 10 get a leading zero, so profile 5 with level 6 yields
        // dvhe.05.06.
        if (profile < 10) {
            profileDotString = ".0";
        } else {
            profileDotString = ".";
        }

        int profileLength = String.valueOf(profile).length();
        int levelLength = String.valueOf(level).length();
        int availableLength = profileDotString.length() + 4;
        String levelDotString = level < 10 ? ".0" : ".";

        StringBuilder result = new StringBuilder(ParcelAndStringHelpers.lengthPlus(availableLength + profileLength, levelLength, levelDotString));
        result.append(codecPrefix);
        result.append(profileDotString);
        result.append(profile);
        result.append(levelDotString);
        result.append(level);
        return new CodecStringFactory(result.toString());
    }
}
