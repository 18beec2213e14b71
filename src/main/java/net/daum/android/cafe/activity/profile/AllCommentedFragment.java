/*
 * Loads the commented articles of the profile's member into AllCommentedView, one page at a time.
 * The page number tracks refresh and "more" requests. doAfterViews registers the fragment with
 * ProfileActivity, builds the command and wires the listeners. No request is sent until the
 * mediator's profile update supplies the ProfileModel. Refresh and the first tab load rebuild the
 * command with the first-page callback, while a "more" request swaps in a second callback on the
 * same command, so the callback set last handles the next result.
 */
package net.daum.android.cafe.activity.profile;

import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnTabLoadDataListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.activity.profile.view.AllCommentedView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.profile.ProfileCommentedCommand_;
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

public class AllCommentedFragment extends CafeBaseFragment implements OnTabHiddenChangedListener, OnTabLoadDataListener {
    public static final String TAG = AllCommentedFragment.class.getSimpleName();

    /**
     * Typed from String arguments to Articles; rebuilt by initProfileArticlesCommand on every
     * refresh and first tab load.
     */
    IBaseCommand<String, Articles> profileCommentedCommand;

    private ProfileModel profileModel;
    /**
     * Set by each profile update and cleared in the first-page onFinish, so the shared progress
     * dialog covers only one load after each update.
     */
    private boolean showProfileCommentedCommandProgress;

    AllCommentedView view;

    /**
     * Handles first-page loads: it shows and hides the progress dialog, fills the view and maps
     * failures to an error view or a closing dialog.
     */
    private ICallback<Articles> profileCommentedCommandCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onStart() {
            // getActivity is null once the fragment is detached, so the cast and dialog are
            // skipped then.
            if (showProfileCommentedCommandProgress && getActivity() != null) {
                ((ProfileActivity) getActivity()).getProgressDialog().show();
            }
            return super.onStart();
        }
        
        @Override
        public boolean onFinish() {
            if (showProfileCommentedCommandProgress && getActivity() != null) {
                CafeProgressDialog progressDialog = ((ProfileActivity) getActivity()).getProgressDialog();
                if(progressDialog != null) progressDialog.dismiss();
                // Clearing the flag here keeps later refreshes from showing the dialog again.
                showProfileCommentedCommandProgress = false;
            }
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Articles articles) {
            // A result that is not ok, or one arriving after the activity is gone (getMediator
            // returns null then), leaves the view untouched.
            if (articles.isResultOk() && getMediator() != null) {
                view.onUpdateData(articles);
            }
            return false;
        }
        
        @Override
        public boolean onFailed(Exception ex) {
            // Loading ends before the branch, so the list stops its loading state on every failure
            // path.
            view.endLoading();
            // A nested result code of "20005" gets a dialog whose OK button finishes the hosting
            // activity, and no error view is shown.
            if(ex instanceof NestedCafeException && "20005".equals(((NestedCafeException)ex).getNestException().getResultCode())) {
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
            
            // Any other failure is cast to DAOException, and its exception code chooses which
            // error layout the view shows.
            view.showErrorView(((DAOException)ex).getExceptionCode().getErrorLayoutType());
            return false;
        }
    };
    
    /**
     * Set on the command only by "more" requests; it appends results and has no progress-dialog
     * handling.
     */
    private ICallback<Articles> profileCommentedMoreCommandCallback = new BasicCallback<Articles>() {
        @Override
        public boolean onSuccess(Articles articles) {
            if (getMediator() != null) {
                view.onUpdateMoreData(articles);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            page--;
            view.endLoading();
            return false;
        }
    };
    
    /**
     * Page number sent as the last request argument, as text; it starts at 1 and moves only
     * through resetPage, increasePage and the failed-more rollback.
     */
    private Integer page = 1;

    /**
     * The order matters: the command must exist before listeners can run it, and the listeners
     * attach to view, which must already be set.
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
     * A fresh instance with the first-page callback is needed because a "more" request leaves the
     * other callback attached.
     */
    private void initProfileArticlesCommand() {
        profileCommentedCommand = ProfileCommentedCommand_.getInstance_(getActivity());
        profileCommentedCommand
            .setContext(this)
            .setCallback(profileCommentedCommandCallback);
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
                    AllCommentedFragment.this.profileModel = profileModel;
                    // Marks the next first-page load to show the progress dialog.
                    showProfileCommentedCommandProgress = true;
                }
            });
        }
    }
    
    private void setOnRequestRefreshDataListener() {
        view.setOnRequestRefreshDataListener(new OnRequestRefreshDataListener() {
            @Override
            public void onRequestRefreshData() {
                // Refresh goes back to page 1 and restores the first-page callback before
                // requesting.
                resetPage();
                initProfileArticlesCommand();
                executeProfileCommentedCommand();
            }
        });
    }

    private void resetPage() {
        page = 1;
    }

    private void executeProfileCommentedCommand() {
        // Without a profile from the mediator there is nothing to ask for, so the request is
        // silently skipped.
        if(profileModel == null) return;
        Member member = profileModel.getProfile().getMember();
        if(profileModel.isMyProfile()) { //내 프로필일 경우
            // Page stays the last argument in both forms, e.g. page 3 on the own profile sends
            // {grpcode, "3"}.
            profileCommentedCommand.execute(new String[]{ member.getGrpcode(), page.toString()});
        } else { //다른회원의 프로필을 보는 경우
            profileCommentedCommand.execute(new String[]{ member.getGrpcode(), member.getUserid(), member.getName(), page.toString()});
        }
    }
    
    private void setOnRequestMoreDataListener() {
        view.setOnRequestMoreDataListener(new OnRequestMoreDataListener() {
            @Override
            public void onRequestMoreData(Object... params) {
                // Reuses the current command but routes its result to the append callback.
                profileCommentedCommand
                    .setContext(AllCommentedFragment.this)
                    .setCallback(profileCommentedMoreCommandCallback);
                // Page is raised before the request; a failed "more" load steps it back.
                increasePage();
                executeProfileCommentedCommand();
            }
        });
    }

    private void increasePage() {
        page++;
    }

    /**
     * Returns null when detached; callers check it before using the result.
     */
    private ProfileMediator getMediator() {
        if(getActivity() == null) return null;
        return ((ProfileActivity)getActivity()).getMediator();
    }

    @Override
    public void onTabHiddenChanged(boolean hidden) {
        view.onTabHiddenChanged(hidden);
    }

    @Override
    public void onTabLoadData() {
        // The first-page callback never changes page, so only a "more" request moves it past 1 and
        // stops later tab selections from reloading.
        if(page == 1) { //아직 데이타 로드한 경우가 없는 경우(FirstPage)
            resetPage();
            initProfileArticlesCommand();
            executeProfileCommentedCommand();
        }
    }
}
