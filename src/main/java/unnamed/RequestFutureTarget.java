/*
 * Combines Future with LoadTarget in one type, so the object that receives size, load and
 * lifecycle callbacks can also be waited on as a Future. The target methods are redeclared here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Future;

public interface RequestFutureTarget extends Future, LoadTarget {
    /**
     * getRequest is declared to return a Request.
     */
    @Override
    Request getRequest();

    @Override
    void getSize(SizeCallback callback);

    @Override
    void onDestroy();

    @Override
    void onLoadCleared(Drawable placeholder);

    @Override
    void onLoadFailed(Drawable errorDrawable);

    @Override
    void onLoadStarted(Drawable placeholder);

    @Override
    void onResourceReady(Object resource, ResourceTransition transition);

    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void removeCallback(SizeCallback callback);

    @Override
    void setRequest(Request request);
}
