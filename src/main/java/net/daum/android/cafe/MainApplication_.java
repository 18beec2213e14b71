/*
 * Subclass of MainApplication that fills its injected fields from the getInstance_ factories, then
 * runs the parent's startup.
 */
package net.daum.android.cafe;

import net.daum.android.cafe.image.ImageLoaderFacadeImpl_;
import net.daum.android.cafe.login.LoginFacadeImpl_;
import net.daum.android.cafe.util.UiCheckHandler_;

public final class MainApplication_
    extends MainApplication
{

    private void init_() {
        imageLoaderFacade = ImageLoaderFacadeImpl_.getInstance_(this);
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(this);
        uiCheckHandler = UiCheckHandler_.getInstance_(this);
        loginFacade = LoginFacadeImpl_.getInstance_(this);
    }

    @Override
    public void onCreate() {
        // The fields are assigned before super.onCreate, so the parent's startup code already sees
        // them set.
        init_();
        super.onCreate();
    }

}
