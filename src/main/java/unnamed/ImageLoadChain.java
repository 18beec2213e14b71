/*
 * A link in an image-loading chain: it exposes its request and size, continues loading through a
 * suspending proceed call, and gives chains with a replaced request or size.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ImageLoadChain {
    ImageRequest getRequest();

    Size getSize();

    Object proceed(ImageRequest request, Continuation<? super ImageResult> continuation);

    ImageLoadChain withRequest(ImageRequest request);

    ImageLoadChain withSize(Size size);
}
