/*
 * Contract for loading images. enqueue starts a request and returns a handle. execute is a Kotlin
 * suspend call that takes a Continuation for the ImageResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ImageLoader {

    RequestHandle enqueue(ImageRequest request);

    Object execute(ImageRequest request, Continuation<? super ImageResult> continuation);

    coil.ComponentRegistry getComponents();

    RequestDefaults getDefaults();

    DiskCache getDiskCache();

    ImageMemoryCache2 getMemoryCache();

    coil.ImageLoader.Builder newBuilder();

    void shutdown();

}
