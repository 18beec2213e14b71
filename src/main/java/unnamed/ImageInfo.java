/*
 * Binder-capable interface that exposes an image as a wrapped object, a URI, a scale, a width and
 * height, and an untyped extras map.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.Map;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImageInfo extends IInterface {
    IObjectWrapper getImageData();
    
    Uri getUri();
    
    double getScale();
    
    int getWidth();
    
    int getHeight();
    
    Map getExtras();
}
