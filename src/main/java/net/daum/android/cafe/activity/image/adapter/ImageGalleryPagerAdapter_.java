/*
 * Subclass that fills the injected fields of ImageGalleryPagerAdapter: the root context and a
 * LoginFacadeImpl_ instance for that context. getInstance_ creates instances, and rebind swaps in
 * a new context and repeats the same injection.
 */
package net.daum.android.cafe.activity.image.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.login.LoginFacadeImpl_;

public final class ImageGalleryPagerAdapter_
    extends ImageGalleryPagerAdapter
{
    private Context context_;

    private ImageGalleryPagerAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The layout-ready signal is passed on to the login facade only when the context is an
        // Activity.
        if ((context_ instanceof Activity)) {
            ((LoginFacadeImpl_) loginFacade).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
        loginFacade = LoginFacadeImpl_.getInstance_(context_);
    }

    public static ImageGalleryPagerAdapter_ getInstance_(Context context) {
        return new ImageGalleryPagerAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
