/*
 * Handles clicks on the hot board fragment's error layout by matching the clicked view's id
 * against four buttons. Retry asks the fragment's presenter to load again, back forwards a back
 * press to the fragment, login starts the login flow from the hosting activity, and search opens
 * the search screen. The listener holds only the fragment it acts on.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Intent;
import android.view.View;

import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ErrorLayoutClickListener4 implements View.OnClickListener {
    public final HotplyBoardFragment fragment;

    public ErrorLayoutClickListener4(HotplyBoardFragment hotplyBoardFragment) {
        this.fragment = hotplyBoardFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        int error_layout_button_retry = R.id.error_layout_button_retry;
        HotplyBoardFragment hotplyBoardFragment = this.fragment;
        if (id == error_layout_button_retry) {
            hotplyBoardFragment.presenter.loadData();
            return;
        }
        if (id == R.id.error_layout_button_back) {
            hotplyBoardFragment.dispatchBackPressed();
            return;
        }
        if (id == R.id.error_layout_button_login) {
            // Signed in, the boards are asked for again; otherwise the not-logged-in layout stays.
            LoginFacade.INSTANCE.startLogin((BaseActivity) hotplyBoardFragment.getActivity(), () -> hotplyBoardFragment.presenter.loadData(),
                    () -> hotplyBoardFragment.applyErrorLayout(ErrorLayoutType.API_RESULT_EXCEPTION_NOT_LOGINED));
            return;
        }
        // An id matching none of the four buttons falls through every check, so the click does
        // nothing.
        if (id == R.id.error_layout_button_search) {
            intent = SearchActivity.newIntent(hotplyBoardFragment.getContext());
            // An existing search screen is reused rather than stacked again.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            hotplyBoardFragment.startActivity(intent);
        }
    }
}
