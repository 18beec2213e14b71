/*
 * Connects a JavaScript caller with the SDK. getAppEnvironment gathers the SDK version,
 * advertising ID, tracking limit, stored NAC and device properties into AppEnvParam and
 * DeviceEnvParam, notifies the optional listener, and returns them as compact JSON. updateNAC
 * parses a JSON object, stores a non-blank NAC in NacStorage and reports the value to the
 * listener. A NAC saved by updateNAC is what later getAppEnvironment calls read back from
 * NacStorage. The two nested classes are immutable value holders with field-wise equality,
 * hashing, copying and hand-built JSON text.
 */
package com.naver.gfpsdk.internal;

import android.webkit.JavascriptInterface;

import java.io.IOException;

import kotlin.text.CharsKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdvertisingIdProvider;
import unnamed.DeviceProperties;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import unnamed.NacStorage;
import unnamed.SdkState;
import kotlin.text.StringsKt;
import unnamed.UserAgentProvider;

public final class AppSdkBridge {
	public static final String BRIDGE_NAME = "namAppSDKBridge";
	public static final String KEY_NAC = "nac";
	public static final Companion Companion = new Companion();
	/**
	 * The listener may be null; both bridge methods then skip the callback.
	 */
	public AppSdkBridge(AppEnvListener listener) {
		this.listener = listener;
	}
	/**
	 * Exposed to page JavaScript through the WebView interface annotation. Any IOException raised
	 * while reading properties propagates to the caller.
	 */
	@JavascriptInterface
	public final String getAppEnvironment() throws IOException {
		String sdkVersion = SdkState.getSdkProperties().getSdkVersion();

		AdvertisingIdProvider advertisingProperties = UserAgentProvider.getCachedAdvertisingProperties();
		DeviceProperties deviceProperties = UserAgentProvider.INSTANCE.getDeviceProperties();

		// The NAC must be non-null here, because the AppEnvParam constructor rejects a null NAC
		// with NullPointerException.
		String nacValue = NacStorage.INSTANCE.getNac();
		// The OS name is fixed to "ANDROID", and height and width come from the real screen size
		// in pixels.
		DeviceEnvParam deviceParam = new DeviceEnvParam(
				deviceProperties.getManufacturer(),
				deviceProperties.getNetworkCarrierName(),
				deviceProperties.getDeviceModel(),
				"ANDROID",
				deviceProperties.getOsVersion(),
				deviceProperties.getRealScreenHeightInPixels(),
				deviceProperties.getRealScreenWidthInPixels()
		);
		// sdkName is also the constant "ANDROID". adid and limitAdTracking may be null because
		// AppEnvParam does not check them.
		AppEnvParam envParam = new AppEnvParam(
				"ANDROID",
				sdkVersion,
				advertisingProperties.getAdvertiserId(),
				advertisingProperties.isLimitAdTracking(),
				nacValue,
				deviceParam
		);

		// The listener receives the same object that is serialized below.
		AppEnvListener listener1 = this.listener;
		if (listener1 != null) {
			listener1.onAppEnvironment(envParam);
		}
		// Strip every whitespace character from the JSON.
		String json = envParam.toJson();
		// trimIndent only removes common indentation and blank edge lines. This loop then drops
		// every remaining whitespace character, including line breaks and any spaces inside quoted
		// values, and yields one-line JSON.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < json.length(); i++) {
			char ch = json.charAt(i);
			if (!CharsKt.isWhitespace(ch)) {
				builder.append(ch);
			}
		}
		return builder.toString();
	}

	@JavascriptInterface
	public final void updateNAC(String json) throws JSONException {
		// Format: {"nac": "value"}
		final String nac;

		// optString returns an empty string rather than throwing when the key is missing.
		// Malformed JSON throws JSONException before anything is stored or reported.
		nac = new JSONObject(json).optString(KEY_NAC);
		if (nac != null) {
			// Blank values are not saved, so a previously stored NAC stays in place.
			if (StringsKt.isBlank(nac) != true) {
				NacStorage.INSTANCE.saveNac(nac);
			}
		}

		// The listener is called even when the value was blank and therefore not saved.
		AppEnvListener listener1 = this.listener;
		if (listener1 != null) {
			listener1.onNacUpdated(nac);
		}
	}
	/**
	 * Convenience constructor with no listener, so the bridge methods report to nobody.
	 */
	public AppSdkBridge() {
		this(null);
	}
	public final AppEnvListener listener;

	public static final class Companion {
	}

	/**
	 * Immutable snapshot of the app environment. The Alias getters return the same fields as the
	 * plain getters.
	 */
	public static final class AppEnvParam {
		private final String sdkName;
		private final String sdkVersion;
		private final String adid;
		private final Boolean limitAdTracking;
		private final String nac;
		private final DeviceEnvParam device;

		public AppEnvParam(String sdkName, String sdkVersion, String adid, Boolean limitAdTracking, String nac, DeviceEnvParam device) {
			// Calling getClass() on each argument acts as a null check. A null sdkName,
			// sdkVersion, nac or device throws NullPointerException, while adid and
			// limitAdTracking may be null.
			sdkName.getClass();
			sdkVersion.getClass();
			nac.getClass();
			device.getClass();
			this.sdkName = sdkName;
			this.sdkVersion = sdkVersion;
			this.adid = adid;
			this.limitAdTracking = limitAdTracking;
			this.nac = nac;
			this.device = device;
		}

		public final String getSdkNameAlias() {
			return this.sdkName;
		}

		public final String getSdkVersionAlias() {
			return this.sdkVersion;
		}

		public final String getAdidAlias() {
			return this.adid;
		}

		public final Boolean getLimitAdTrackingAlias() {
			return this.limitAdTracking;
		}

		public final String getNacAlias() {
			return this.nac;
		}

		public final DeviceEnvParam getDeviceAlias() {
			return this.device;
		}

		public final String getSdkName() {
			return this.sdkName;
		}

		public final String getSdkVersion() {
			return this.sdkVersion;
		}

		public final String getAdid() {
			return this.adid;
		}

		public final Boolean getLimitAdTracking() {
			return this.limitAdTracking;
		}

		public final String getNac() {
			return this.nac;
		}

		public final DeviceEnvParam getDevice() {
			return this.device;
		}

		public final AppEnvParam copy(String sdkName, String sdkVersion, String adid, Boolean limitAdTracking, String nac, DeviceEnvParam device) {
			// Applies the same null rule as the constructor, checked before the new object is
			// built.
			sdkName.getClass();
			sdkVersion.getClass();
			nac.getClass();
			device.getClass();
			return new AppEnvParam(sdkName, sdkVersion, adid, limitAdTracking, nac, device);
		}

		public static /* synthetic */ AppEnvParam copy$default(AppEnvParam appEnvParam, String sdkName, String sdkVersion, String adid, Boolean limitAdTracking, String nac, DeviceEnvParam device, int mask, Object obj) {
			// Each set bit of mask keeps this object's value for one parameter: 1 sdkName, 2
			// sdkVersion, 4 adid, 8 limitAdTracking, 16 nac, 32 device. For example, mask 6 keeps
			// sdkVersion and adid and takes the rest from the arguments.
			if ((mask & 1) != 0) {
				sdkName = appEnvParam.sdkName;
			}
			if ((mask & 2) != 0) {
				sdkVersion = appEnvParam.sdkVersion;
			}
			if ((mask & 4) != 0) {
				adid = appEnvParam.adid;
			}
			if ((mask & 8) != 0) {
				limitAdTracking = appEnvParam.limitAdTracking;
			}
			if ((mask & 16) != 0) {
				nac = appEnvParam.nac;
			}
			if ((mask & 32) != 0) {
				device = appEnvParam.device;
			}
			return appEnvParam.copy(sdkName, sdkVersion, adid, limitAdTracking, nac, device);
		}

		@Override
		public String toString() {
			return "AppEnvParam(sdkName=" + this.sdkName + ", sdkVersion=" + this.sdkVersion + ", adid=" + this.adid + ", limitAdTracking=" + this.limitAdTracking + ", nac=" + this.nac + ", device=" + this.device + ")";
		}

		@Override
		public int hashCode() {
			// Folds the fields in declaration order with factors of 31, treating a null adid or
			// limitAdTracking as 0, and adds the device hash last. Every field that equals
			// compares is covered.
			int b = HashUtils.combine(this.sdkName.hashCode() * 31, 31, this.sdkVersion);
			String str = this.adid;
			int iHashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
			Boolean bool = this.limitAdTracking;
			return this.device.hashCode() + HashUtils.combine((iHashCode + (bool != null ? bool.hashCode() : 0)) * 31, 31, this.nac);
		}

		@Override
		public boolean equals(Object other) {
			// Compares field by field with null-safe equality, in the same order the hash uses.
			if (this == other) {
				return true;
			}
			if (!(other instanceof AppEnvParam)) {
				return false;
			}
			AppEnvParam appEnvParam = (AppEnvParam) other;
			if (!Intrinsics.areEqual(this.sdkName, appEnvParam.sdkName)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.sdkVersion, appEnvParam.sdkVersion)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.adid, appEnvParam.adid)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.limitAdTracking, appEnvParam.limitAdTracking)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.nac, appEnvParam.nac)) {
				return false;
			}
			return Intrinsics.areEqual(this.device, appEnvParam.device);
		}

		/**
		 * Field values are concatenated into the template. Strings are quoted, but limitAdTracking
		 * and device are not, so a null flag prints as a bare null and device contributes its own
		 * nested JSON object.
		 */
		public final String toJson() {
			return StringsKt.trimIndent("\n            {\n                \"sdkName\": \"" + this.sdkName + "\",\n                \"sdkVersion\": \"" + this.sdkVersion + "\",\n                \"adid\": \"" + this.adid + "\",\n                \"limitAdTracking\": " + this.limitAdTracking + ",\n                \"nac\": \"" + this.nac + "\",\n                \"device\": " + this.device.toJson() + "\n            }\n        ");
		}
	}
	/**
	 * Device snapshot in which every field is nullable and unchecked. Its JSON is nested inside
	 * the JSON of AppEnvParam.
	 */
	public static final class DeviceEnvParam {
		private final String make;
		private final String carrier;
		private final String model;
		private final String os;
		private final String osVersion;
		private final Integer height;
		private final Integer width;

		public DeviceEnvParam(String make, String carrier, String model, String os, String osVersion, Integer height, Integer width) {
			this.make = make;
			this.carrier = carrier;
			this.model = model;
			this.os = os;
			this.osVersion = osVersion;
			this.height = height;
			this.width = width;
		}

		public final String getMakeAlias() {
			return this.make;
		}

		public final String getCarrierAlias() {
			return this.carrier;
		}

		public final String getModelAlias() {
			return this.model;
		}

		public final String getOsAlias() {
			return this.os;
		}

		public final String getOsVersionAlias() {
			return this.osVersion;
		}

		public final Integer getHeightAlias() {
			return this.height;
		}

		public final Integer getWidthAlias() {
			return this.width;
		}

		public final String getMake() {
			return this.make;
		}

		public final String getCarrier() {
			return this.carrier;
		}

		public final String getModel() {
			return this.model;
		}

		public final String getOs() {
			return this.os;
		}

		public final String getOsVersion() {
			return this.osVersion;
		}

		public final Integer getHeight() {
			return this.height;
		}

		public final Integer getWidth() {
			return this.width;
		}

		public final DeviceEnvParam copy(String make, String carrier, String model, String os, String osVersion, Integer height, Integer width) {
			return new DeviceEnvParam(make, carrier, model, os, osVersion, height, width);
		}

		/**
		 * Mask bits work as in AppEnvParam: 1 make, 2 carrier, 4 model, 8 os, 16 osVersion, 32
		 * height, 64 width. Mask 127 keeps every field and returns an equal copy.
		 */
		public static /* synthetic */ DeviceEnvParam copy$default(DeviceEnvParam deviceEnvParam, String make, String carrier, String model, String os, String osVersion, Integer height, Integer width, int mask, Object obj) {
			if ((mask & 1) != 0) {
				make = deviceEnvParam.make;
			}
			if ((mask & 2) != 0) {
				carrier = deviceEnvParam.carrier;
			}
			if ((mask & 4) != 0) {
				model = deviceEnvParam.model;
			}
			if ((mask & 8) != 0) {
				os = deviceEnvParam.os;
			}
			if ((mask & 16) != 0) {
				osVersion = deviceEnvParam.osVersion;
			}
			if ((mask & 32) != 0) {
				height = deviceEnvParam.height;
			}
			if ((mask & 64) != 0) {
				width = deviceEnvParam.width;
			}
			return deviceEnvParam.copy(make, carrier, model, os, osVersion, height, width);
		}

		public String toString() {
			return "DeviceEnvParam(make=" + this.make + ", carrier=" + this.carrier + ", model=" + this.model + ", os=" + this.os + ", osVersion=" + this.osVersion + ", height=" + this.height + ", width=" + this.width + ")";
		}

		public int hashCode() {
			// Builds a 31-based polynomial over all seven fields, counting null as 0. For example,
			// an instance with all fields null hashes to 0.
			int iHashCode = (this.make == null ? 0 : this.make.hashCode()) * 31;
			String str = this.carrier;
			int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
			String str2 = this.model;
			int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
			String str3 = this.os;
			int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
			String str4 = this.osVersion;
			int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
			Integer num = this.height;
			int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
			Integer num2 = this.width;
			return iHashCode6 + (num2 != null ? num2.hashCode() : 0);
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof DeviceEnvParam)) {
				return false;
			}
			DeviceEnvParam deviceEnvParam = (DeviceEnvParam) other;
			if (!Intrinsics.areEqual(this.make, deviceEnvParam.make)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.carrier, deviceEnvParam.carrier)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.model, deviceEnvParam.model)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.os, deviceEnvParam.os)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.osVersion, deviceEnvParam.osVersion)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.height, deviceEnvParam.height)) {
				return false;
			}
			return Intrinsics.areEqual(this.width, deviceEnvParam.width);
		}

		/**
		 * height and width are written unquoted as numbers, or as null when absent, while the text
		 * fields are quoted.
		 */
		public final String toJson() {
			return StringsKt.trimIndent("\n            {\n                \"make\": \"" + this.make + "\",\n                \"carrier\": \"" + this.carrier + "\",\n                \"model\": \"" + this.model + "\",\n                \"os\": \"" + this.os + "\",\n                \"osVersion\": \"" + this.osVersion + "\",\n                \"height\": " + this.height + ",\n                \"width\": " + this.width + "\n            }\n        ");
		}
	}



}
