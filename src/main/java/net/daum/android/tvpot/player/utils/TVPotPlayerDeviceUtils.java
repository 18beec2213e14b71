/*
 * Derives a device identifier. generateDeviceId builds a name-based UUID from hardware and system
 * identifiers. createDeviceUUID hashes that UUID text with SHA-256 into 64 hex characters and uses
 * "unknown" if the hash comes back empty.
 */
package net.daum.android.tvpot.player.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class TVPotPlayerDeviceUtils {
	private static String createDeviceUUID(Context context) {
		String plainString = generateDeviceId(context);
		String encryptUUDI = EncryptUtills.encrypt(plainString, "SHA-256");
		if (TextUtils.isEmpty(encryptUUDI)) {
			encryptUUDI = "unknown";
		}
		return encryptUUDI;
	}

	/**
	 * The seed is the build serial, or the Wi-Fi MAC address when the serial is empty, followed by
	 * the Android ID and then the fixed suffix. Equal seeds always give the same UUID. When every
	 * source is empty, a random UUID is returned, so the result differs on each call.
	 */
	private static String generateDeviceId(Context context) {
		StringBuilder deviceHashBuilder = new StringBuilder();
		if (!TextUtils.isEmpty(getSerialNo())) {
			deviceHashBuilder.append(getSerialNo());
		} else if (!TextUtils.isEmpty(getMacAddress(context))) {
			deviceHashBuilder.append(getMacAddress(context));
		}

		if (!TextUtils.isEmpty(getAndroidId(context))) {
			deviceHashBuilder.append(getAndroidId(context));
		}

		UUID result;
		if (!TextUtils.isEmpty(deviceHashBuilder.toString())) {
			deviceHashBuilder.append("tvpot");
			result = UUID.nameUUIDFromBytes(deviceHashBuilder.toString().getBytes());
		} else {
			result = UUID.randomUUID();
		}

		return result.toString();
	}

	private static String getSerialNo() {
		String serialNo = Build.SERIAL;

		return serialNo;
	}

	private static String getMacAddress(Context context) {
		String result = null;
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wm.getConnectionInfo();
		if ((wifiInfo != null) && (!TextUtils.isEmpty(wifiInfo.getMacAddress()))) {
			result = wifiInfo.getMacAddress();
		}
		return result;
	}

	private static String getAndroidId(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		return androidId;
	}
}
