package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface AdRequestConfig3 extends AdRequestParams {

    @Override
    boolean isTesting();

    Map getExtraParams();

    /**
     * Checks if ads are muted.
     *
     * @return Whether ads are muted.
     */
    boolean isAdMuted();

    /**
     * Returns the ad volume.
     *
     * @return Float representing the ad volume
     */
    float getAdVolume();

    @Override
    @Deprecated
    boolean isDesignedForFamilies();

    @Override
    int taggedForChildDirectedTreatment();

    /**
     * Returns whether unified native ads are requested.
     */
    boolean isUnifiedNativeAdRequested();

    boolean isNonPersonalized();

    @Override
    @Deprecated
    int getGender();

    @Override
    @Deprecated
    Date getBirthday();

    @Override
    Set getKeywords();

    @Override
    Location getLocation();

    @Deprecated
    NativeAdOptions getNativeAdOptions();

    NativeAdRequestOptions getNativeAdRequestOptions();
}
