/*
 * Navigation bar listener that sends a BACK press to the back callback and a DOWNLOAD press to the
 * download callback, together with the thumbnail's origin string. Other button types are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.View;

import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class NavigationClickHandler implements NavigationButtonListener {
    public final Function0 onBackClick;
    public final Function1 onDownloadClick;
    public final CafeThumbnailImage thumbnailImage;

    public NavigationClickHandler(Function0 function0, Function1 function1, CafeThumbnailImage cafeThumbnailImage) {
        this.onBackClick = function0;
        this.onDownloadClick = function1;
        this.thumbnailImage = cafeThumbnailImage;
    }

    @Override
    public final void onClickButton(NavigationButtonType type, View view) {
        ProgressableView progressableView;
        switch (type) {
            case BACK:
                this.onBackClick.invoke();
                return;
            case DOWNLOAD:
                // Progress is shown only when the pressed view is a ProgressableView; the download
                // callback is invoked either way.
                if ((view instanceof ProgressableView) && (progressableView = (ProgressableView) view) != null) {
                    progressableView.showShortProgress();
                }
                Function1 function1 = this.onDownloadClick;
                // The callback receives the originOrEmpty() string, not the image object.
                String strOriginOrEmpty = this.thumbnailImage.originOrEmpty();
                function1.invoke(strOriginOrEmpty);
                return;
            default:
                return;
        }
    }
}
