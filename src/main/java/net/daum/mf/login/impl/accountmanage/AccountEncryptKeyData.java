package net.daum.mf.login.impl.accountmanage;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The master keys that AccountManageUtils encrypts the stored login tokens and cookies with,
 * newest first: master key 2 (this device and app), the older master key (this device), and the
 * key that stood in when no master key could be had.
 */
final class AccountEncryptKeyData {

    private AccountEncryptKeyData() {
    }

    /** The device- and app-bound key, used for every new write. */
    static String getMasterKey2(Context context) {
        String androidId = getAndroidId(context);
        return sha256Hex(context.getPackageName() + ":" + (androidId == null ? "" : androidId));
    }

    /** The older device-bound key; null when the device gives no id. */
    static String getMasterKey(Context context) {
        String androidId = getAndroidId(context);
        return TextUtils.isEmpty(androidId) ? null : androidId;
    }

    /** The key that values were written with when no master key was available. */
    static String getNullMasterKey() {
        return String.valueOf((Object) null);
    }

    /** Lower-case hex of the bytes, two digits a byte. */
    static String byteArrayToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    /** The bytes of a hex string written by byteArrayToHex. */
    static byte[] hexToByteArray(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    private static String sha256Hex(String value) {
        try {
            return byteArrayToHex(MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return value;
        }
    }
}
