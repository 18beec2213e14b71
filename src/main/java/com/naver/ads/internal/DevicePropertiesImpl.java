/*
 * Captures an immutable snapshot of device data (locale, display density, eight screen sizes,
 * network, build identifiers, optional location and emulator and root checks) and exposes it
 * through the DeviceProperties getters. Companion.create reads most values through Context-based
 * helpers, then passes them to the mask constructor. That constructor fills the build fields and
 * the emulator flag with defaults before the main constructor stores everything. The no-argument
 * constructor takes the same mask path with every bit set, so it needs no Context. The copy
 * methods, componentN accessors, equals, hashCode and toString all walk the twenty fields in
 * declaration order, so adding or reordering a field means updating each of them and every mask
 * bit.
 */
package com.naver.ads.internal;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.naver.ads.inspector.deviceevent.NetworkType;

import java.util.Locale;

import unnamed.DensityUtilsKt;
import unnamed.DeviceProperties;
import unnamed.FeatureFlags;
import unnamed.NetworkUtils;
import unnamed.RootDetector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every field is final and public, so an instance never changes after construction; a fresh
 * snapshot needs a new call to Companion.create.
 */
public final class DevicePropertiesImpl implements DeviceProperties {
    /**
     * Built through the marker constructor with a null marker; callers reach the factory as
     * DevicePropertiesImpl.Companion.create(context).
     */
    public static final Companion Companion = new Companion(null);

    public final Locale locale;

    public final String language;

    public final String country;

    /**
     * Boxed so that absence is represented by null, which is what the no-argument constructor
     * leaves here.
     */
    public final Float displayMetricsDensity;

    /**
     * The eight screen size fields are boxed Integers that stay null under the no-argument
     * constructor; create fills each from its own DensityUtilsKt helper using the same Context.
     */
    public final Integer screenWidth;

    public final Integer screenHeight;

    public final Integer screenWidthInPixels;

    public final Integer screenHeightInPixels;

    public final Integer realScreenWidth;

    public final Integer realScreenHeight;

    public final Integer realScreenWidthInPixels;

    public final Integer realScreenHeightInPixels;

    /**
     * Set from NetworkUtils.getNetworkType() by create; NETWORK_TYPE_UNKNOWN when its mask bit
     * 4096 is set.
     */
    public final NetworkType networkType;

    public final String networkCarrierName;

    /**
     * create passes null here, and mask bit 16384 replaces it with Build.MANUFACTURER; deviceModel
     * and osVersion follow the same pattern with Build.MODEL and Build.VERSION.RELEASE.
     */
    public final String manufacturer;

    public final String deviceModel;

    public final String osVersion;

    /**
     * Null whenever the location feature flag was off at the moment create ran; later flag changes
     * do not affect an existing instance.
     */
    public final Location location;

    /**
     * create passes false but sets mask bit 262144, so the stored value actually comes from
     * DensityUtilsKt.isEmulator().
     */
    public final boolean isEmulator;

    /**
     * Comes from a RootDetector built on the given Context in create; the mask default for this
     * field is false.
     */
    public final boolean isDeviceRooted;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload exists only so the static Companion field
         * can be initialized with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gathers every Context-dependent value first and leaves the build identifiers and
         * emulator flag to the mask constructor's defaults.
         */
        public final DevicePropertiesImpl create(Context context) {
            // Location is only collected when the feature flag allows it
            boolean boolValue = (Boolean) FeatureFlags.INSTANCE.getLocationEnabledFlow().getValue();
            // Mask 376832 equals 16384 + 32768 + 65536 + 262144, so only manufacturer,
            // deviceModel, osVersion and isEmulator are defaulted; the three nulls and the first
            // false are placeholders that get replaced, while the location and the RootDetector
            // result are stored as passed.
            return new DevicePropertiesImpl(DensityUtilsKt.getLocale(context), DensityUtilsKt.getLanguage(context), DensityUtilsKt.getCountry(context), DensityUtilsKt.getDisplayMetricsDensity(context), DensityUtilsKt.getScreenWidth(context), DensityUtilsKt.getScreenHeight(context), DensityUtilsKt.getScreenWidthInPixels(context), DensityUtilsKt.getScreenHeightInPixels(context), DensityUtilsKt.getRealScreenWidth(context), DensityUtilsKt.getRealScreenHeight(context), DensityUtilsKt.getRealScreenWidthInPixels(context), DensityUtilsKt.getRealScreenHeightInPixels(context), NetworkUtils.getNetworkType(), DensityUtilsKt.getNetworkCarrierName(context), null, null, null, boolValue ? DensityUtilsKt.getLocation(context) : null, false, new RootDetector(context).isRooted(), 376832, null);
        }
    }

    /**
     * Mask 1048575 is 2^20 - 1, setting all twenty bits, so every argument is replaced: reference
     * fields become null except networkType (NETWORK_TYPE_UNKNOWN) and the three Build values,
     * isEmulator comes from DensityUtilsKt.isEmulator(), and isDeviceRooted is false.
     */
    public DevicePropertiesImpl() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 1048575, null);
    }

    /**
     * Stores each argument as given, with no defaults or validation, so any reference field may
     * end up null here.
     */
    public DevicePropertiesImpl(Locale locale, String language, String country, Float displayMetricsDensity, Integer screenWidth, Integer screenHeight, Integer screenWidthInPixels, Integer screenHeightInPixels, Integer realScreenWidth, Integer realScreenHeight, Integer realScreenWidthInPixels, Integer realScreenHeightInPixels, NetworkType networkType, String networkCarrierName, String manufacturer, String deviceModel, String osVersion, Location location, boolean isEmulator, boolean isDeviceRooted) {
        this.locale = locale;
        this.language = language;
        this.country = country;
        this.displayMetricsDensity = displayMetricsDensity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenWidthInPixels = screenWidthInPixels;
        this.screenHeightInPixels = screenHeightInPixels;
        this.realScreenWidth = realScreenWidth;
        this.realScreenHeight = realScreenHeight;
        this.realScreenWidthInPixels = realScreenWidthInPixels;
        this.realScreenHeightInPixels = realScreenHeightInPixels;
        this.networkType = networkType;
        this.networkCarrierName = networkCarrierName;
        this.manufacturer = manufacturer;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.location = location;
        this.isEmulator = isEmulator;
        this.isDeviceRooted = isDeviceRooted;
    }

    /**
     * Bit n of mask (counting from bit 0 = locale up to bit 19 = isDeviceRooted) keeps this
     * instance's value for the n-th field instead of the passed argument; for example, mask 131072
     * (bit 17) keeps the old location and takes every other field from the arguments. The marker
     * parameter is unused.
     */
    public static DevicePropertiesImpl copy$default(DevicePropertiesImpl devicePropertiesImpl, Locale locale, String language, String country, Float displayMetricsDensity, Integer screenWidth, Integer screenHeight, Integer screenWidthInPixels, Integer screenHeightInPixels, Integer realScreenWidth, Integer realScreenHeight, Integer realScreenWidthInPixels, Integer realScreenHeightInPixels, NetworkType networkType, String networkCarrierName, String manufacturer, String deviceModel, String osVersion, Location location, boolean isEmulator, boolean isDeviceRooted, int mask, Object marker) {
        return devicePropertiesImpl.copy((mask & 1) != 0 ? devicePropertiesImpl.locale : locale, (mask & 2) != 0 ? devicePropertiesImpl.language : language, (mask & 4) != 0 ? devicePropertiesImpl.country : country, (mask & 8) != 0 ? devicePropertiesImpl.displayMetricsDensity : displayMetricsDensity, (mask & 16) != 0 ? devicePropertiesImpl.screenWidth : screenWidth, (mask & 32) != 0 ? devicePropertiesImpl.screenHeight : screenHeight, (mask & 64) != 0 ? devicePropertiesImpl.screenWidthInPixels : screenWidthInPixels, (mask & 128) != 0 ? devicePropertiesImpl.screenHeightInPixels : screenHeightInPixels, (mask & 256) != 0 ? devicePropertiesImpl.realScreenWidth : realScreenWidth, (mask & 512) != 0 ? devicePropertiesImpl.realScreenHeight : realScreenHeight, (mask & 1024) != 0 ? devicePropertiesImpl.realScreenWidthInPixels : realScreenWidthInPixels, (mask & 2048) != 0 ? devicePropertiesImpl.realScreenHeightInPixels : realScreenHeightInPixels, (mask & 4096) != 0 ? devicePropertiesImpl.networkType : networkType, (mask & 8192) != 0 ? devicePropertiesImpl.networkCarrierName : networkCarrierName, (mask & 16384) != 0 ? devicePropertiesImpl.manufacturer : manufacturer, (mask & 32768) != 0 ? devicePropertiesImpl.deviceModel : deviceModel, (mask & 65536) != 0 ? devicePropertiesImpl.osVersion : osVersion, (mask & 131072) != 0 ? devicePropertiesImpl.location : location, (mask & 262144) != 0 ? devicePropertiesImpl.isEmulator : isEmulator, (mask & 524288) != 0 ? devicePropertiesImpl.isDeviceRooted : isDeviceRooted);
    }

    /**
     * Always returns a new instance through the main constructor, so no mask defaults apply and
     * the receiver is left unchanged.
     */
    public final DevicePropertiesImpl copy(Locale locale, String language, String country, Float displayMetricsDensity, Integer screenWidth, Integer screenHeight, Integer screenWidthInPixels, Integer screenHeightInPixels, Integer realScreenWidth, Integer realScreenHeight, Integer realScreenWidthInPixels, Integer realScreenHeightInPixels, NetworkType networkType, String networkCarrierName, String manufacturer, String deviceModel, String osVersion, Location location, boolean isEmulator, boolean isDeviceRooted) {
        return new DevicePropertiesImpl(locale, language, country, displayMetricsDensity, screenWidth, screenHeight, screenWidthInPixels, screenHeightInPixels, realScreenWidth, realScreenHeight, realScreenWidthInPixels, realScreenHeightInPixels, networkType, networkCarrierName, manufacturer, deviceModel, osVersion, location, isEmulator, isDeviceRooted);
    }

    /**
     * component1 through component20 return the fields in constructor order, which is the order
     * destructuring relies on; the numbering must match the constructor's parameter positions.
     */
    public final Locale component1() {
        return this.locale;
    }

    public final String component2() {
        return this.language;
    }

    public final String component3() {
        return this.country;
    }

    public final Float component4() {
        return this.displayMetricsDensity;
    }

    public final Integer component5() {
        return this.screenWidth;
    }

    public final Integer component6() {
        return this.screenHeight;
    }

    public final Integer component7() {
        return this.screenWidthInPixels;
    }

    public final Integer component8() {
        return this.screenHeightInPixels;
    }

    public final Integer component9() {
        return this.realScreenWidth;
    }

    public final Integer component10() {
        return this.realScreenHeight;
    }

    public final Integer component11() {
        return this.realScreenWidthInPixels;
    }

    public final Integer component12() {
        return this.realScreenHeightInPixels;
    }

    public final NetworkType component13() {
        return this.networkType;
    }

    public final String component14() {
        return this.networkCarrierName;
    }

    public final String component15() {
        return this.manufacturer;
    }

    public final String component16() {
        return this.deviceModel;
    }

    public final String component17() {
        return this.osVersion;
    }

    public final Location component18() {
        return this.location;
    }

    public final boolean component19() {
        return this.isEmulator;
    }

    public final boolean component20() {
        return this.isDeviceRooted;
    }

    /**
     * Two instances are equal only when all twenty fields match, so snapshots taken at different
     * moments differ if even one value, such as location, changed.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePropertiesImpl)) {
            return false;
        }
        DevicePropertiesImpl devicePropertiesImpl = (DevicePropertiesImpl) other;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal;
        // networkType and the two booleans are compared with ==.
        return Intrinsics.areEqual(this.locale, devicePropertiesImpl.locale) && Intrinsics.areEqual(this.language, devicePropertiesImpl.language) && Intrinsics.areEqual(this.country, devicePropertiesImpl.country) && Intrinsics.areEqual((Object) this.displayMetricsDensity, (Object) devicePropertiesImpl.displayMetricsDensity) && Intrinsics.areEqual(this.screenWidth, devicePropertiesImpl.screenWidth) && Intrinsics.areEqual(this.screenHeight, devicePropertiesImpl.screenHeight) && Intrinsics.areEqual(this.screenWidthInPixels, devicePropertiesImpl.screenWidthInPixels) && Intrinsics.areEqual(this.screenHeightInPixels, devicePropertiesImpl.screenHeightInPixels) && Intrinsics.areEqual(this.realScreenWidth, devicePropertiesImpl.realScreenWidth) && Intrinsics.areEqual(this.realScreenHeight, devicePropertiesImpl.realScreenHeight) && Intrinsics.areEqual(this.realScreenWidthInPixels, devicePropertiesImpl.realScreenWidthInPixels) && Intrinsics.areEqual(this.realScreenHeightInPixels, devicePropertiesImpl.realScreenHeightInPixels) && this.networkType == devicePropertiesImpl.networkType && Intrinsics.areEqual(this.networkCarrierName, devicePropertiesImpl.networkCarrierName) && Intrinsics.areEqual(this.manufacturer, devicePropertiesImpl.manufacturer) && Intrinsics.areEqual(this.deviceModel, devicePropertiesImpl.deviceModel) && Intrinsics.areEqual(this.osVersion, devicePropertiesImpl.osVersion) && Intrinsics.areEqual(this.location, devicePropertiesImpl.location) && this.isEmulator == devicePropertiesImpl.isEmulator && this.isDeviceRooted == devicePropertiesImpl.isDeviceRooted;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the same twenty fields that equals compares, counting
        // a null field as 0 so that equal instances hash alike.
        Locale locale = this.locale;
        int hashCode = (locale == null ? 0 : locale.hashCode()) * 31;
        String language = this.language;
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // swapping the values of two fields generally changes the result.
        int hashCode2 = ((((((((((((((((hashCode + (language == null ? 0 : language.hashCode())) * 31 + (this.country == null ? 0 : this.country.hashCode())) * 31 + (this.displayMetricsDensity == null ? 0 : this.displayMetricsDensity.hashCode())) * 31 + (this.screenWidth == null ? 0 : this.screenWidth.hashCode())) * 31 + (this.screenHeight == null ? 0 : this.screenHeight.hashCode())) * 31 + (this.screenWidthInPixels == null ? 0 : this.screenWidthInPixels.hashCode())) * 31 + (this.screenHeightInPixels == null ? 0 : this.screenHeightInPixels.hashCode())) * 31 + (this.realScreenWidth == null ? 0 : this.realScreenWidth.hashCode())) * 31 + (this.realScreenHeight == null ? 0 : this.realScreenHeight.hashCode())) * 31 + (this.realScreenWidthInPixels == null ? 0 : this.realScreenWidthInPixels.hashCode())) * 31 + (this.realScreenHeightInPixels == null ? 0 : this.realScreenHeightInPixels.hashCode())) * 31 + this.networkType.hashCode()) * 31 + (this.networkCarrierName == null ? 0 : this.networkCarrierName.hashCode())) * 31 + (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 31 + (this.deviceModel == null ? 0 : this.deviceModel.hashCode())) * 31 + (this.osVersion == null ? 0 : this.osVersion.hashCode())) * 31;
        Location location = this.location;
        // Boolean.hashCode adds a fixed value for true and a different one for false, so instances
        // that differ only in the emulator or root flag still tend to hash differently.
        return ((((hashCode2 + (location != null ? location.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEmulator)) * 31) + Boolean.hashCode(this.isDeviceRooted);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value; null fields print as the text
        // null.
        return "DevicePropertiesImpl(locale=" + this.locale + ", language=" + this.language + ", country=" + this.country + ", displayMetricsDensity=" + this.displayMetricsDensity + ", screenWidth=" + this.screenWidth + ", screenHeight=" + this.screenHeight + ", screenWidthInPixels=" + this.screenWidthInPixels + ", screenHeightInPixels=" + this.screenHeightInPixels + ", realScreenWidth=" + this.realScreenWidth + ", realScreenHeight=" + this.realScreenHeight + ", realScreenWidthInPixels=" + this.realScreenWidthInPixels + ", realScreenHeightInPixels=" + this.realScreenHeightInPixels + ", networkType=" + this.networkType + ", networkCarrierName=" + this.networkCarrierName + ", manufacturer=" + this.manufacturer + ", deviceModel=" + this.deviceModel + ", osVersion=" + this.osVersion + ", location=" + this.location + ", isEmulator=" + this.isEmulator + ", isDeviceRooted=" + this.isDeviceRooted + ')';
    }

    /**
     * Each getter from here on returns the stored field without recomputing it, so a value such as
     * screen size reflects the device only at construction time.
     */
    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public Float getDisplayMetricsDensity() {
        return this.displayMetricsDensity;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public Location getLocation() {
        return this.location;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getNetworkCarrierName() {
        return this.networkCarrierName;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public String getOsVersion() {
        return this.osVersion;
    }

    @Override
    public Integer getRealScreenHeight() {
        return this.realScreenHeight;
    }

    @Override
    public Integer getRealScreenHeightInPixels() {
        return this.realScreenHeightInPixels;
    }

    @Override
    public Integer getRealScreenWidth() {
        return this.realScreenWidth;
    }

    @Override
    public Integer getRealScreenWidthInPixels() {
        return this.realScreenWidthInPixels;
    }

    @Override
    public Integer getScreenHeight() {
        return this.screenHeight;
    }

    @Override
    public Integer getScreenHeightInPixels() {
        return this.screenHeightInPixels;
    }

    @Override
    public Integer getScreenWidth() {
        return this.screenWidth;
    }

    @Override
    public Integer getScreenWidthInPixels() {
        return this.screenWidthInPixels;
    }

    @Override
    public String getDeviceModel() {
        return this.deviceModel;
    }

    /**
     * Reports the RootDetector result captured by create, or false for instances whose mask
     * defaulted this field.
     */
    @Override
    public boolean isDeviceRooted() {
        return this.isDeviceRooted;
    }

    /**
     * Reports the value DensityUtilsKt.isEmulator() returned when the instance was built through a
     * mask with bit 262144 set, or whatever was passed to the main constructor.
     */
    @Override
    public boolean isEmulator() {
        return this.isEmulator;
    }

    // Bits in mask mark the arguments that take their default value
    public DevicePropertiesImpl(Locale locale, String language, String country, Float displayMetricsDensity, Integer screenWidth, Integer screenHeight, Integer screenWidthInPixels, Integer screenHeightInPixels, Integer realScreenWidth, Integer realScreenHeight, Integer realScreenWidthInPixels, Integer realScreenHeightInPixels, NetworkType networkType, String networkCarrierName, String manufacturer, String deviceModel, String osVersion, Location location, boolean isEmulator, boolean isDeviceRooted, int mask, DefaultConstructorMarker marker) {
        // Unlike copy$default, a set bit here substitutes a fixed default rather than an existing
        // instance's value; tracing create's mask, bits 14, 15, 16 and 18 swap the placeholders
        // for Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE and
        // DensityUtilsKt.isEmulator().
        this((mask & 1) != 0 ? null : locale, (mask & 2) != 0 ? null : language, (mask & 4) != 0 ? null : country, (mask & 8) != 0 ? null : displayMetricsDensity, (mask & 16) != 0 ? null : screenWidth, (mask & 32) != 0 ? null : screenHeight, (mask & 64) != 0 ? null : screenWidthInPixels, (mask & 128) != 0 ? null : screenHeightInPixels, (mask & 256) != 0 ? null : realScreenWidth, (mask & 512) != 0 ? null : realScreenHeight, (mask & 1024) != 0 ? null : realScreenWidthInPixels, (mask & 2048) != 0 ? null : realScreenHeightInPixels, (mask & 4096) != 0 ? NetworkType.NETWORK_TYPE_UNKNOWN : networkType, (mask & 8192) != 0 ? null : networkCarrierName, (mask & 16384) != 0 ? Build.MANUFACTURER : manufacturer, (mask & 32768) != 0 ? Build.MODEL : deviceModel, (mask & 65536) != 0 ? Build.VERSION.RELEASE : osVersion, (mask & 131072) != 0 ? null : location, (mask & 262144) != 0 ? DensityUtilsKt.isEmulator() : isEmulator, (mask & 524288) != 0 ? false : isDeviceRooted);
    }
}
