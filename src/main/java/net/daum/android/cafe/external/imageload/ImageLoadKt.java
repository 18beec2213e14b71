/*
 * Helpers that pass an ImageSource to Glide, starting from either an existing RequestBuilder or a
 * RequestManager. A URL source is loaded by its string and a resource source by its integer id.
 */
package net.daum.android.cafe.external.imageload;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public abstract class ImageLoadKt {
    public static final <TranscodeType> RequestBuilder loadBy(RequestBuilder builder, ImageSource src) {
        // The getClass calls throw NullPointerException on a null builder or source before any
        // load starts, and the later calls do the same for a null returned request.
        builder.getClass();
        src.getClass();
        if (src instanceof ImageSource.UrlImageSource) {
            RequestBuilder load = builder.load(((ImageSource.UrlImageSource) src).src());
            load.getClass();
            return load;
        } else if (src instanceof ImageSource.ResImageSource) {
            RequestBuilder load = builder.load(Integer.valueOf(((ImageSource.ResImageSource) src).getId()));
            load.getClass();
            return load;
        } else {
            // An ImageSource that is neither a URL source nor a resource source fails here with
            // NoWhenBranchMatchedException instead of returning a request.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final RequestBuilder loadBy(RequestManager manager, ImageSource src) {
        manager.getClass();
        src.getClass();
        if (src instanceof ImageSource.UrlImageSource) {
            RequestBuilder load = manager.load(((ImageSource.UrlImageSource) src).src());
            load.getClass();
            return load;
        } else if (src instanceof ImageSource.ResImageSource) {
            RequestBuilder load = manager.load(Integer.valueOf(((ImageSource.ResImageSource) src).getId()));
            load.getClass();
            return load;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
