/*
 * Builds the create screen's helpers and binds them in two phases. getInstance_ creates the
 * button, name, URL, navigation bar and join type binders from one context and records the
 * CreateActivity. afterSetContentView_, called after the layout is set, then has each binder find
 * its views and attach its listeners.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.create.CreateActivity;

public final class CreateView_ extends CreateView {
    private Context context_;

    private CreateView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Returns early for a context that is not an Activity; otherwise each cast below holds
        // because init_ stored the matching subclass in every field.
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((CreateViewCreatButton_) createViewCreatButton).afterSetContentView_();
        ((CreateViewCafeName_) createViewCafeName).afterSetContentView_();
        ((CreateViewCafeUrl_) createViewCafeUrl).afterSetContentView_();
        ((CreateViewNavigationBar_) createViewNavigationBar).afterSetContentView_();
        ((CreateViewJoinType_) createViewJoinType).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        if (context_ instanceof CreateActivity) {
            this.activity = (CreateActivity) context_;
        }
        // All five binders share context_, so they bind against the views of the same activity.
        createViewCreatButton = CreateViewCreatButton_.getInstance_(context_);
        createViewCafeName = CreateViewCafeName_.getInstance_(context_);
        createViewCafeUrl = CreateViewCafeUrl_.getInstance_(context_);
        createViewNavigationBar = CreateViewNavigationBar_.getInstance_(context_);
        createViewJoinType = CreateViewJoinType_.getInstance_(context_);
    }

    public static CreateView_ getInstance_(Context context) {
        return new CreateView_(context);
    }

}
