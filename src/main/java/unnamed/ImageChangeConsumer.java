/*
 * Turns an image-change result into one of two callbacks. On success it passes the new icon image,
 * the home image, and the cafeId and boardId given at construction to onSuccess. Otherwise it
 * calls onFailure with no arguments.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.daum.android.cafe.model.ChangeCafeImageResult;

public final class ImageChangeConsumer implements Consumer<Object> {

    public final Function4 onSuccess;

    public final Function0 onFailure;

    public final String cafeId;

    public final String boardId;

    public ImageChangeConsumer(String cafeId, String boardId, Function4 onSuccess, Function0 onFailure) {
        super();
        this.onSuccess = onSuccess;
        this.cafeId = cafeId;
        this.boardId = boardId;
        this.onFailure = onFailure;
    }

    @Override
    public final void accept(Object p0) {
        // An item of any other type throws ClassCastException before either callback runs.
        ChangeCafeImageResult result = (ChangeCafeImageResult)p0;
        if(result.isResultOk()) {
            String iconImage = result.getIconImage();
            String homeImage = result.getHomeImage();
            this.onSuccess.invoke(iconImage, homeImage, this.cafeId, this.boardId);
            return;
        }
        this.onFailure.invoke();
    }
}
