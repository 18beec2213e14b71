package unnamed;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;

/**
 * The apply detail's actions: the tab bar's edit button opens the application for modifying, delete
 * removes it after a confirmation, and a tap on the writer's profile (the head) opens the writer's
 * profile at the time the application was written.
 */
public final class DetailClickListener implements OnClickTabBarButtonListener, ApplyDetailListener {
    private final ApplyDetailFragment fragment;

    public DetailClickListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        if (type == TabBarButton.Type.EDIT) {
            fragment.cafeViewModel.cafeGoAction(new CafeNavigationEvent.GoApplyModify(
                    fragment.detailViewModel.getFldId(),
                    fragment.detailViewModel.getTitle(),
                    "",
                    fragment.levelUp,
                    fragment.detailViewModel.getArticleId()));
        } else if (type == TabBarButton.Type.DELETE) {
            new CafeDialog.Builder(view.getContext())
                    .setTitle(R.string.DeleteArticleExecutor_dialog_title)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        dialog.dismiss();
                        fragment.deleteApply();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onClickProfile() {
        if (fragment.headView.writer != null) {
            // At the application's time: a profile that its writer reset after it is not shown from it
            // (ProfileModel.isAccessResetProfile).
            fragment.cafeViewModel.cafeGoAction(new CafeNavigationEvent.GoUserProfile(
                    fragment.headView.writer.getUserId(), fragment.headView.updatedWhen));
        }
    }
}
