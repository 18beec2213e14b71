package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface for a native ad. It gives read access to the ad's display assets and metadata,
 * plus calls that report impressions and clicks or release the ad. Views and icons travel as
 * IObjectWrapper and interaction details as Bundle.
 */
public interface NativeAdInterface extends IInterface {
    IObjectWrapper getWrappedView();

    String getStore();

    String getPrice();

    void recordImpression(final Bundle params);

    Result2 getVideoControllerWrapper();

    String getCallToAction();

    Bundle getExtras();

    List getImages();

    boolean reportClick(final Bundle params);

    String getAdvertiser();

    IObjectWrapper getIcon();

    String getPrimaryText();

    void destroy();

    ImageInfo getVideoController();

    double getStarRating();

    AttributionInfo getAttributionInfo();

    String getBody();

    void untrackView(final Bundle params);
}
