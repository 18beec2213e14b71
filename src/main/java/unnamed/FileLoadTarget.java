/*
 * Glide target that receives a File and reports the outcome through two consumers. On either
 * outcome, it unregisters the progress interceptor for the key before notifying.
 */
package unnamed;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.function.Consumer;

public final class FileLoadTarget extends CustomTarget {
    public final String key;
    public final Consumer onSuccess;
    public final Consumer onFailure;

    @Override
    public void onResourceReady(Object resource, Transition dataSource) {
        // Bridge from the untyped Glide callback; a resource that is not a File fails this cast.
        onResourceReady((File) resource, dataSource);
    }

    public FileLoadTarget(String key, Consumer onSuccess, Consumer onFailure) {
        this.key = key;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Unregistered before the consumer runs, so a failing consumer cannot leave the
        // interceptor registered.
        ProgressInterceptors.unregister(this.key);
        this.onFailure.accept(drawable);
    }

    public final void onResourceReady(File resource, Transition dataSource) {
        // Throws NullPointerException on a null resource before anything is unregistered.
        resource.getClass();
        ProgressInterceptors.unregister(this.key);
        this.onSuccess.accept(resource);
    }
}
