package unnamed;

import android.view.View;

import net.daum.android.cafe.R;

/**
 * The manage-article list's error layout buttons: back leaves the screen, retry loads the
 * articles again.
 */
public final class ErrorLayoutRetryListener implements View.OnClickListener {
    public final ManageArticleListController controller;

    public ErrorLayoutRetryListener(ManageArticleListController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.error_layout_button_back) {
            controller.activity.getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.error_layout_button_retry) {
            controller.fragment.loadArticle();
        }
    }
}
