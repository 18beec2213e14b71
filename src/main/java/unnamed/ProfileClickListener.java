/*
 * Click handler that records through the stored preferences that the profile article guide was
 * closed, then hides the guide layout.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileTabsController owner;

    public ProfileClickListener(ProfileTabsController profileTabsController) {
        this.owner = profileTabsController;
    }

    @Override
    public final void onClick(View view) {
        View guideLayout;
        ProfileTabsController profileTabsController = this.owner;
        Object value = profileTabsController.guideState.getValue();
        // The guide state must already hold a value; a null value throws here, before anything is
        // recorded or hidden.
        Intrinsics.checkNotNull(value);
        ((CafePreferences) value).myProfileArticleClosed();
        guideLayout = profileTabsController.binding.guideLayout;
        Intrinsics.checkNotNullExpressionValue(guideLayout, "guideLayout");
        // 8 is View.GONE, so the guide takes no layout space.
        guideLayout.setVisibility(8);
    }
}
