/*
 * Picks a server host string for a country code. The host strings are kept as encoded int arrays
 * and decoded in the nested Hosts holder. The JVM runs that decoding once, on first use of Hosts,
 * which is the first resolveHost call. Lookup lowercases the code, sends "us" and "ca" to one host
 * and "jp" to another, and sends null or any other code to the default host.
 */
package com.kakao.adfit.banner;

public abstract class ServerHosts2 {
    private static final int[] defaultHostData = {34, 62, 62, 58, 57, 112, 101, 101, 57, 47, 56, 60, 100, 46, 57, 100, 33, 43, 33, 43, 37, 100, 41, 37, 39, 101, 57, 46, 33, 101, 40, 43, 36, 36, 47, 56};
    private static final int[] usHostData = {34, 62, 62, 58, 57, 112, 101, 101, 57, 47, 56, 60, 103, 63, 57, 100, 46, 57, 100, 33, 43, 33, 43, 37, 100, 41, 37, 39, 101, 57, 46, 33, 101, 40, 43, 36, 36, 47, 56};
    private static final int[] jpHostData = {34, 62, 62, 58, 57, 112, 101, 101, 57, 47, 56, 60, 103, 32, 58, 100, 46, 57, 100, 33, 43, 33, 43, 37, 100, 41, 37, 39, 101, 57, 46, 33, 101, 40, 43, 36, 36, 47, 56};

    /**
     * Holder class whose static fields are initialized on first access. All three strings are
     * decoded together at that moment and then reused.
     */
    public static abstract class Hosts {
        static final String defaultHost = ServerHosts2.decode(ServerHosts2.getDefaultHostData());
        static final String usHost = ServerHosts2.decode(ServerHosts2.getUsHostData());
        static final String jpHost = ServerHosts2.decode(ServerHosts2.getJpHostData());
    }

    public static int[] getUsHostData() {
        return usHostData;
    }

    public static String decode(int[] xorDecryptionKey) {
        return xorDecode(xorDecryptionKey);
    }

    public static int[] getDefaultHostData() {
        return defaultHostData;
    }

    public static int[] getJpHostData() {
        return jpHostData;
    }

    // Each character is stored XOR-ed with 74.
    private static String xorDecode(int[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            // Each int becomes exactly one char, so the decoded string has the same length as its
            // array.
            chars[i] = (char) (data[i] ^ 74);
        }
        return new String(chars);
    }

    public static String resolveHost(String countryCode) {
        String code;
        if (countryCode != null) {
            // Lowercasing first makes the match case-insensitive, so "US" and "Us" both pick the
            // same host as "us".
            String lowerCase = countryCode.toLowerCase();
            if ("us".equals(lowerCase) || "ca".equals(lowerCase)) {
                return Hosts.usHost;
            }
            if ("jp".equals(lowerCase)) {
                code = Hosts.jpHost;
            } else {
                code = Hosts.defaultHost;
            }
        } else {
            // A null country code takes the default host, the same as an unrecognized one.
            code = Hosts.defaultHost;
        }
        return code;
    }
}
