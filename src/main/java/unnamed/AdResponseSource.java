/*
 * Binder-facing contract for a native ad's content: headline, body, images, icon, star rating,
 * store, media and video objects, and extras, plus calls that record impressions, report touches,
 * check clickability and destroy it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdResponseSource extends IInterface {
    IObjectWrapper getVideoController();
    String getHeadline();
    List getImages();
    String getBody();
    ImageInfo getIcon();
    String getCallToAction();
    String getAdvertiser();
    Bundle getExtras();
    void destroy();
    Result2 getVideoModel();
    void recordImpression(Bundle bundle);
    boolean isClickable(Bundle bundle);
    void reportTouchEvent(Bundle bundle);
    MediaContent getMediaContent();
    IObjectWrapper getStarRating();
    String getStore();
}
