/*
 * Parses the running JVM's major version once from the java.version property and caches it for the
 * two getters.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        String str = System.getProperty("java.version");
        int i;
        try {
            // "1.8.0_292" splits into 1, 8 and 0_292, so the old 1.x scheme yields 8; "17.0.2"
            // yields 17.
            String[] strArrSplit = str.split("[._]", 3);
            i = Integer.parseInt(strArrSplit[0]);
            if (i == 1 && strArrSplit.length > 1) {
                i = Integer.parseInt(strArrSplit[1]);
            }
        } catch (NumberFormatException unused) {
            i = -1;
        }
        if (i == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                // For "9-ea" the first parse throws, and the leading digits give 9; with no
                // leading digit this parse fails too and -1 stays.
                for (int i2 = 0; i2 < str.length(); i2++) {
                    char cCharAt = str.charAt(i2);
                    if (!Character.isDigit(cCharAt)) {
                        break;
                    }
                    sb.append(cCharAt);
                }
                i = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        // A value still at -1 means nothing was parsed, and the version then defaults to 6.
        majorVersion = i == -1 ? 6 : i;
    }

    public static boolean isJava9OrLater() {
        return majorVersion >= 9;
    }

    public static int getMajorJavaVersion() {
        return majorVersion;
    }
}
