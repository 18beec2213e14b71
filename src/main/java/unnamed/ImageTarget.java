/*
 * Destination for an image load. It reports its size through a SizeCallback, holds the current
 * LoadRequest, and receives load started, failed, cleared and resource-ready events. It also
 * receives lifecycle start, stop and destroy.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends LifecycleEvents {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    LoadRequest getRequest();

    void getSize(SizeCallback sizeCallback);

    @Override // unnamed.LifecycleEvents
    void onDestroy();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj, DataSource3 dataSource3);

    @Override // unnamed.LifecycleEvents
    void onStart();

    @Override // unnamed.LifecycleEvents
    void onStop();

    void removeCallback(SizeCallback sizeCallback);

    void setRequest(LoadRequest loadRequest);
}
