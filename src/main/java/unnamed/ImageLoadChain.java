package unnamed;

public interface ImageLoadChain {
    ImageRequest getRequest();

    Size getSize();

    Object proceed(ImageRequest request, Continuation<? super ImageResult> continuation);

    ImageLoadChain withRequest(ImageRequest request);

    ImageLoadChain withSize(Size size);
}
