/*
 * Profile-screen tab that lists a member's articles and pages through them with one command. That
 * command's callback is swapped between a first-page handler and an append handler. The profile
 * arrives through the ProfileMediator listener, and no request can run before then, because
 * execution needs the stored ProfileModel. Refresh and the first tab load reinstall the first-page
 * callback and request page 1; scrolling for more installs the append callback and requests the
 * next page. Results go both to the AllArticleView and back to the mediator.
 */
package net.daum.android.cafe.activity.profile;

import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnTabLoadDataListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.activity.profile.view.AllArticleView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.profile.ProfileArticlesCommand_;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeDialog;

public class AllArticleFragment extends CafeBaseFragment implements OnTabHiddenChangedListener, OnTabLoadDataListener {
    public static final String TAG = "AllArticleFragment";

    /**
     * One command object serves both first-page and more-data requests, and whichever callback was
     * set last receives the result.
     */
    IBaseCommand<String, Articles> profileArticlesCommand;

    private ProfileModel profileModel;
    /**
     * When true, the first-page callback shows the activity's progress dialog on start and
     * dismisses it on finish. It then clears the flag so later requests run without the dialog.
     */
    private boolean showProfileArticlesCommandProgress;

    AllArticleView view;

    private ICallback<Articles> profileArticlesCommandCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onStart() {
            if (showProfileArticlesCommandProgress && getActivity() != null) {
                ((ProfileActivity) getActivity()).getProgressDialog().show();
            }
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            if (showProfileArticlesCommandProgress && getActivity() != null) {
                CafeProgressDialog progressDialog = ((ProfileActivity) getActivity()).getProgressDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showProfileArticlesCommandProgress = false;
            }
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Articles data) {
            // Results not marked ok, or arriving after the fragment has left the activity, are
            // dropped without touching the view.
            if (data.isResultOk() && getMediator() != null) {
                view.onUpdateData(data);
                getMediator().onUpdateProfileArticles(data);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            view.endLoading();

            // A nested failure with this particular result code shows a message dialog instead of
            // an error view; its OK button closes the whole profile activity.
            if (e instanceof NestedCafeException && "20005".equals(((NestedCafeException) e).getNestException().getResultCode())) {
                new CafeDialog.Builder(getActivity())
                        .setMessage(R.string.ProfileActivity_stop_act_user)
                        .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                                dialog.dismiss();
                            }
                        }).show();
                return false;
            }
            // Every other failure is treated as a DAOException, and its exception code picks the
            // error layout to show.
            view.showErrorView((((DAOException) e).getExceptionCode().getErrorLayoutType()));
            return false;
        }
    };

    private ICallback<Articles> profileArticlesMoreCommandCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles data) {
            if (getMediator() != null) {
                view.onUpdateMoreData(data);
                getMediator().onUpdateProfileArticles(data);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // Undoes the bump made before the request: a failed load of page 3 leaves page at 2,
            // so the next scroll asks for page 3 again.
            page--;
            view.endLoading();
            return false;
        }
    };

    /**
     * Next page number for the command, sent as a string; 1 means only the first page has been
     * loaded.
     */
    private Integer page = 1;

    /**
     * Order matters: the command must exist before any listener can trigger a request. The view
     * field must already be set, since the listeners are registered on it.
     */
    void doAfterViews() {
        setReference();
        initProfileArticlesCommand();
        initListener();
    }

    private void setReference() {
        ((ProfileActivity)getActivity()).setFragmentReference(this);
    }

    /**
     * Fetches the command again and restores the first-page callback, which undoes the switch a
     * more-data request makes.
     */
    private void initProfileArticlesCommand() {
        profileArticlesCommand = ProfileArticlesCommand_.getInstance_(getActivity());
        profileArticlesCommand.setContext(this).setCallback(profileArticlesCommandCallback);
    }

    private void initListener() {
        setOnUpdateProfileListener();
        setOnRequestRefreshDataListener();
        setOnRequestMoreDataListener();
    }

    private void setOnUpdateProfileListener() {
        if (getMediator() != null) {
            getMediator().setOnUpdateProfileListener(new OnUpdateDataListener<ProfileModel>() {
                @Override
                public void onUpdateData(ProfileModel profileModel) {
                    AllArticleFragment.this.profileModel = profileModel;
                    // Shows the articles already inside the profile model directly, without a new
                    // request.
                    AllArticleFragment.this.showProfileArticlesCommandProgress = false;

                    view.onUpdateData(AllArticleFragment.this.profileModel.getArticles());
                }
            });
        }
    }

    private void setOnRequestRefreshDataListener() {
        view.setOnRequestRefreshDataListener(new OnRequestRefreshDataListener() {
            @Override
            public void onRequestRefreshData() {
                resetPage();
                initProfileArticlesCommand();
                executeProfileArticlesCommand();
            }
        });
    }

    private void resetPage() {
        page = 1;
    }

    /**
     * Does nothing until the mediator has delivered a profile. A request for one's own profile
     * needs only the group code and page; for another member it also sends that member's user id
     * and name.
     */
    private void executeProfileArticlesCommand() {
        if (profileModel == null) return;

        Member member = profileModel.getProfile().getMember();

        if (profileModel.isMyProfile()) {
            profileArticlesCommand.execute(member.getGrpcode(), page.toString());
        } else {
            profileArticlesCommand.execute(member.getGrpcode(), member.getUserid(), member.getName(), page.toString());
        }
    }

    private void setOnRequestMoreDataListener() {
        view.setOnRequestMoreDataListener(new OnRequestMoreDataListener() {

            @Override
            public void onRequestMoreData(Object... args) {
                // Swaps in the more-data callback, which appends rows and has no progress
                // handling.
                profileArticlesCommand.setContext(AllArticleFragment.this).setCallback(profileArticlesMoreCommandCallback);
                // The page is bumped before the request; a failed load steps it back.
                increasePage();
                executeProfileArticlesCommand();
            }
        });
    }

    private void increasePage() {
        page++;
    }

    private ProfileMediator getMediator() {
        // Returns null once the fragment has left its activity, so callers check for it before
        // updating the mediator.
        if (getActivity() == null) return null;

        return ((ProfileActivity) getActivity()).getMediator();
    }

    @Override
    public void onTabHiddenChanged(boolean hidden) {
        view.onTabHiddenChanged(hidden);
    }

    @Override
    public void onTabLoadData() {
        // Loads only while still on page 1, so returning to the tab after more pages were appended
        // keeps the list. After a failed load of page 2 drops page back to 1, the tab load runs
        // again.
        if (page == 1) {
            resetPage();
            initProfileArticlesCommand();
            executeProfileArticlesCommand();
        }
    }
}
