/*
 * Loads and pages the list of users a profile member follows, feeding results to a FollowingView
 * and to the activity's mediator. The mediator's profile-update listener supplies the ProfileModel
 * and arms a one-shot progress dialog. Tab load, pull-to-refresh and load-more then run one shared
 * command keyed by group code, user id and the regdttm cursor. The first-page callback replaces
 * the view's data, and load-more swaps in a second callback that appends. Both fill in each user's
 * role name from the cafe's role codes before display, and nothing is requested until a profile
 * model has arrived.
 */
package net.daum.android.cafe.activity.profile;

import android.content.DialogInterface;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.listener.OnRequestFriendFavoriteActionListener;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnTabLoadDataListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.activity.profile.view.FollowingView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.profile.ProfileFollowingUsersCommand_;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.favorite.FavoriteFriendAction;
import net.daum.android.cafe.favorite.FavoriteToggleType;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeDialog;

public class FollowingFragment extends CafeBaseFragment implements OnTabHiddenChangedListener, OnTabLoadDataListener {
    public static final String TAG = FollowingFragment.class.getSimpleName();

    FollowingView view;

    private ProfileModel profileModel;

    IBaseCommand<String, Follows> profileFollowingUsersCommand;
    /**
     * Set true each time the mediator delivers a profile, so the next command run shows the
     * activity's progress dialog. onFinish clears it, so later runs go without the dialog.
     */
    private boolean showProfileFollowingUsersCommandProgress;
    /**
     * Installed on the shared command by load-more; it appends to the view and leaves cursor
     * movement to the load-more listener, which advances the cursor before each request.
     */
    private ICallback<Follows> profileFollowingUsersMoreCommandCallback = new BasicCallback<Follows>() {
        @Override
        public boolean onSuccess(Follows data) {
            // getMediator returns null once the fragment has no activity, so a response arriving
            // after detach is dropped.
            if (getMediator() != null) {
                setRolename(data);
                view.onUpdateMoreData(data);
                getMediator().onUpdateProfileFollowing(data);
            }
            return false;
        }
    };
    /**
     * Paging cursor sent with each request: empty for the first page, otherwise the regdttm of the
     * last item currently in the view. onTabLoadData uses its emptiness to decide whether a first
     * load is still needed.
     */
    private String regdttm = "";
    private ICallback<Follows> profileFollowingUsersCommandCallback = new BasicCallback<Follows>() {

        @Override
        public boolean onStart() {
            showProfileMemberCommandProgress();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            // Only dismisses when this run showed the dialog, and clearing the flag here keeps the
            // dialog to one run per profile update.
            if (showProfileFollowingUsersCommandProgress && getActivity() != null) {
                ((ProfileActivity) getActivity()).getProgressDialog().dismiss();
                showProfileFollowingUsersCommandProgress = false;
            }
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Follows data) {
            if (data.isResultOk()) {
                if (getMediator() != null) {
                    setRolename(data);
                    view.onUpdateData(data);
                    getMediator().onUpdateProfileFollowing(data);
                    // Runs after the view holds the new items, so the cursor becomes the regdttm
                    // of the last one; a page ending at value X makes the next request start from
                    // X.
                    increasePage();
                }
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // The loading indicator is stopped before choosing between the dialog and the error
            // view.
            view.endLoading();
            // The nested result code "20005" gets a dialog whose OK button finishes the whole
            // activity; any other failure shows the error layout type carried by the
            // DAOException's code.
            if (e instanceof NestedCafeException && "20005".equals(((NestedCafeException) e).getNestException().getResultCode())) {
                new CafeDialog.Builder(getActivity()).setMessage(R.string.ProfileActivity_stop_act_user).setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                        dialog.dismiss();
                    }
                }).show();
            } else {
                view.showErrorView(((DAOException) e).getExceptionCode().getErrorLayoutType());
            }
            return false;
        }
    };

    /**
     * Matches each user's role code against the cafe's role list and copies the first match's
     * custom name; users with no matching code are left unchanged. Needs profileModel, which is
     * set whenever a command has run, since execution returns early without it.
     */
    private void setRolename(Follows data) {
        List<Rolecode> rolecodeList = profileModel.getCafeInfo().getCafeRoleInfo().getRolecode();

        for (FollowingUser following : data.getList()) {
            for (Rolecode rolecode : rolecodeList) {
                if (rolecode.getCode().equals(following.getRolecode())) {
                    following.setRolename(rolecode.getCustomName());
                    break;
                }
            }
        }
    }

    /**
     * The activity reference is registered first, and the command is built before the listeners
     * that may execute it.
     */
    void doAfterViews() {
        setReference();
        initProfileFollowingUsersCommand();
        initListener();
    }

    private void setReference() {
        ((ProfileActivity) getActivity()).setFragmentReference(this);
    }

    private void showProfileMemberCommandProgress() {
        if (showProfileFollowingUsersCommandProgress && getActivity() != null) { ((ProfileActivity) getActivity()).getProgressDialog().show(); }
    }

    private void initProfileFollowingUsersCommand() {
        // A fresh command bound to this fragment and the first-page callback; refresh and first
        // tab load rebuild it, which replaces any appending callback that load-more installed.
        profileFollowingUsersCommand = ProfileFollowingUsersCommand_.getInstance_(getActivity());
        profileFollowingUsersCommand.setContext(this).setCallback(profileFollowingUsersCommandCallback);
    }

    private void initListener() {
        setOnUpdateProfileListener();
        setOnRequestRefreshDataListener();
        setOnRequestMoreDataListener();
        setOnRequestFriendFavoriteActionListener();
    }

    private void setOnUpdateProfileListener() {
        if (getMediator() != null) {
            getMediator().setOnUpdateProfileListener(new OnUpdateDataListener<ProfileModel>() {
                @Override
                public void onUpdateData(ProfileModel data) {
                    profileModel = data;
                    showProfileFollowingUsersCommandProgress = true;
                }
            });
        }
    }

    private void setOnRequestRefreshDataListener() {
        view.setOnRequestRefreshDataListener(new OnRequestRefreshDataListener() {
            @Override
            public void onRequestRefreshData() {
                // Clearing the cursor and rebuilding the command restarts the list from the first
                // page with the replacing callback.
                resetPage();
                initProfileFollowingUsersCommand();
                executeProfileFollowingUsersCommand();
            }
        });
    }

    private void executeProfileFollowingUsersCommand() {
        // No request is sent until the mediator has delivered a profile.
        if (profileModel == null) {
            return;
        }
        Member member = profileModel.getProfile().getMember();
        profileFollowingUsersCommand.execute(member.getGrpcode(), member.getUserid(), regdttm);
    }

    private void setOnRequestMoreDataListener() {
        view.setOnRequestMoreDataListener(new OnRequestMoreDataListener() {
            @Override
            public void onRequestMoreData(Object... params) {
                // The appending callback stays on the command until a refresh or first-page load
                // rebuilds it.
                profileFollowingUsersCommand.setContext(FollowingFragment.this).setCallback(profileFollowingUsersMoreCommandCallback);
                // Takes the cursor from the view's current last item so the request continues
                // after it.
                increasePage();
                executeProfileFollowingUsersCommand();
            }
        });
    }

    private void setOnRequestFriendFavoriteActionListener() {
        view.setOnRequestFriendFavoriteActionListener(new OnRequestFriendFavoriteActionListener() {
            @Override
            public void onRequestFriendFavoriteAction(FavoriteActionInfoForFriend info) {
                executeFriendFavoriteTemplate(info);
            }
        });
    }

    private void executeFriendFavoriteTemplate(final FavoriteActionInfoForFriend info) {
        // A change of the favorite flag itself is a favorite toggle; otherwise only the
        // subscription changed.
        FavoriteToggleType toggleType = info.getBefore().isFavorite() != info.getAfter().isFavorite()
                ? FavoriteToggleType.Favorite : FavoriteToggleType.Subscribe;
        // The 'before' state travels with the toggle type chosen above, along with the friend's
        // group code and user id.
        FavoriteActionInfo.Friend friendInfo = new FavoriteActionInfo.Friend(info.getBefore(), toggleType, info.getGrpcode(), info.getUserid());
        // The view's favorite state change is handed to the action as its callback rather than
        // applied here.
        new FavoriteFriendAction(getActivity(), friendInfo, () -> view.changeFavoriteState(info)).execute();
    }

    private ProfileMediator getMediator() {
        if (getActivity() == null) {
            return null;
        }
        return (((ProfileActivity) getActivity()).getMediator());
    }

    private void resetPage() {
        regdttm = "";
    }

    private void increasePage() {
        List<FollowingUser> items = view.getItems();
        int size = items.size();
        // With an empty list the cursor keeps its previous value.
        if(size > 0) {
            regdttm = items.get(size - 1).getRegdttm();
        }
    }

    @Override
    public void onTabHiddenChanged(boolean hidden) {
        view.onTabHiddenChanged(hidden);
    }

    @Override
    public void onTabLoadData() {
        // Loads only while the cursor is empty, so revisiting a loaded tab does nothing; a first
        // page that came back with zero items leaves it empty, so the tab retries on the next
        // visit.
        if (CafeStringUtil.isEmpty(regdttm)) {
            initProfileFollowingUsersCommand();
            executeProfileFollowingUsersCommand();
        }
    }
}
