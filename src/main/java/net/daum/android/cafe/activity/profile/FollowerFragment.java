/*
 * Shows the followers of the profile's member in FollowerView with cursor paging, and lets the
 * user delete a follower. The cursor regdttm is the registration time of the last listed follower,
 * and an empty string means the first page. Loaded follower lists get role names filled from the
 * cafe's role codes in the stored ProfileModel, then go to the view and to the mediator. Fetches
 * wait for the mediator's profile update. As in the commented tab, the fetch command switches
 * between a first-page callback and a "more" callback. Deletion runs a separate command that
 * remembers the chosen follower so its success can be reported to the mediator.
 */
package net.daum.android.cafe.activity.profile;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.profile.listener.OnDeleteFollowerListener;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnTabLoadDataListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.activity.profile.view.FollowerView;
import net.daum.android.cafe.command.DeleteFollowerUserCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.profile.ProfileFollowerUsersCommand_;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.NestedCafeException;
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

public class FollowerFragment extends CafeBaseFragment implements OnTabHiddenChangedListener, OnTabLoadDataListener {
    public static final String TAG = FollowerFragment.class.getSimpleName();
    
    /**
     * Separate command for removing one follower; its result only carries an ok flag.
     */
    IBaseCommand<String, RequestResult> deleteFollowerUserCommand;
    
    /**
     * Set just before the delete command runs, so the success callback knows which follower to
     * report.
     */
    private FollowingUser deleteFollowingUser;
    
    IBaseCommand<String, Follows> profileFollowerUsersCommand;
    
    private ProfileModel profileModel;
    private boolean showProfileFollowerUsersCommandProgress;
    
    FollowerView view;

    /**
     * Used only for "more" requests: it fills in role names, appends to the view and forwards the
     * page to the mediator.
     */
    private ICallback<Follows> profileFollowerUsersMoreCommandCallback = new BasicCallback<Follows>() {
        @Override
        public boolean onSuccess(Follows followerUsers) {
            if (getMediator() != null) {
                setRolename(followerUsers);
                view.onUpdateMoreData(followerUsers);
                getMediator().onUpdateProfileFollower(followerUsers);
            }
            return false;
        }
    };
    
    /**
     * Paging cursor sent as the third request argument. "" asks for the first page; after a load
     * it holds the last shown follower's regdttm, so the next request continues after that
     * follower.
     */
    private String regdttm = "";

    /**
     * Handles first-page loads, including the one-time progress dialog after a profile update.
     */
    private ICallback<Follows> profileFollowerUsersCommandCallback = new BasicCallback<Follows>() {
        @Override
        public boolean onStart() {
            if (showProfileFollowerUsersCommandProgress && getActivity() != null) {
                ((ProfileActivity) getActivity()).getProgressDialog().show();
            }
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            if (showProfileFollowerUsersCommandProgress && getActivity() != null) {
                ((ProfileActivity) getActivity()).getProgressDialog().dismiss();
                // Cleared so only the first load after a profile update shows the dialog.
                showProfileFollowerUsersCommandProgress = false;
            }
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Follows follows) {
            // Role names are set before the view and mediator see the list, so both get the named
            // roles.
            if (follows.isResultOk() && getMediator() != null) {
                setRolename(follows);
                view.onUpdateData(follows);
                getMediator().onUpdateProfileFollower(follows);
                // Runs after the view update, so the cursor comes from the list just shown.
                increasePage();
            }
            return false;
        }
        
        @Override
        public boolean onFailed(Exception ex) {
            // Loading ends before branching, so every failure path stops the view's loading state.
            view.endLoading();
            // Result code "20005" shows a dialog whose OK finishes the activity; all other
            // failures are handled below.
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
            
            // Other failures are taken as DAOException, whose code picks the error layout.
            view.showErrorView(((DAOException)ex).getExceptionCode().getErrorLayoutType());
            return false;
        }
    };

    /**
     * Unlike the fetch callbacks, this one shows the progress dialog on every delete.
     */
    private ICallback<RequestResult> deleteFollowerUserCommandCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onStart() {
            ((ProfileActivity) getActivity()).getProgressDialog().show();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            ((ProfileActivity) getActivity()).getProgressDialog().dismiss();
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(RequestResult requestResult) {
            // The mediator and a toast hear about the deletion only when the server reports ok and
            // a follower was recorded.
            if (requestResult.isResultOk() && deleteFollowingUser != null) { //삭제 성공
                getMediator().onDeletedFollower(deleteFollowingUser);
                Toast.makeText(getActivity(), R.string.FollowerView_delete_result_message, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception ex) {
            // Only the "20005" case gets UI; any other delete failure is dropped silently.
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
            }
            return false;
        }
    };
    
    /**
     * For each follower, scans the cafe's role codes and takes the custom name of the first code
     * that matches; a follower with no match keeps its role name. This needs profileModel, which
     * is set whenever a fetch could have run.
     */
    private void setRolename(Follows follows) {
        List<Rolecode> rolecodes = profileModel.getCafeInfo().getCafeRoleInfo().getRolecode();
        for(FollowingUser item : follows.getList()) {
            for(Rolecode rolecode : rolecodes) {
                if(rolecode.getCode().equals(item.getRolecode())) {
                    item.setRolename(rolecode.getCustomName());
                    break;
                }
            }
        }
    }
    
    /**
     * The commands are built before the listeners that execute them, and the listeners need view
     * already bound.
     */
    void doAfterViews() {
        setReference();
        initProfileFollowerUsersCommand();
        initDeleteFollowerUserCommand();
        initListener();
    }

    private void setReference() {
        ((ProfileActivity)getActivity()).setFragmentReference(this);
    }

    /**
     * Rebuilding restores the first-page callback after a "more" request has swapped it.
     */
    private void initProfileFollowerUsersCommand() {
        profileFollowerUsersCommand = ProfileFollowerUsersCommand_.getInstance_(getActivity());
        profileFollowerUsersCommand.setContext(this).setCallback(profileFollowerUsersCommandCallback);
    }
    
    private void initDeleteFollowerUserCommand() {
        deleteFollowerUserCommand = DeleteFollowerUserCommand_.getInstance_(getActivity());
        deleteFollowerUserCommand.setContext(this).setCallback(deleteFollowerUserCommandCallback);
    }
    
    private void initListener() {
        setOnUpdateProfileListener();
        setOnRequestRefreshDataListener();
        setOnRequestMoreDataListener();
        setOnDeleteFollowerListener();
    }

    private void setOnUpdateProfileListener() {
        if (getMediator() != null) {
            getMediator().setOnUpdateProfileListener(new OnUpdateDataListener<ProfileModel>() {
                @Override
                public void onUpdateData(ProfileModel profileModel) {
                    FollowerFragment.this.profileModel = profileModel;
                    showProfileFollowerUsersCommandProgress = true;
                }
            });
        }
    }
    
    private void setOnRequestRefreshDataListener() {
        view.setOnRequestRefreshDataListener(new OnRequestRefreshDataListener() {
            @Override
            public void onRequestRefreshData() {
                // Clearing the cursor makes the refresh ask for the first page again.
                resetPage();
                initProfileFollowerUsersCommand();
                executeProfileFollowerUsersCommand();
            }
        });
    }

    private void executeProfileFollowerUsersCommand() {
        // No profile yet means the member is unknown, so nothing is requested.
        if(profileModel == null) return;
        Member member = profileModel.getProfile().getMember();
        // Arguments are the profile member's group code and user id plus the cursor, e.g.
        // {grpcode, userid, ""} for the first page.
        profileFollowerUsersCommand.execute(new String[]{ member.getGrpcode(), member.getUserid(), regdttm});
    }
    
    private void setOnRequestMoreDataListener() {
        view.setOnRequestMoreDataListener(new OnRequestMoreDataListener() {
            @Override
            public void onRequestMoreData(Object... params) {
                profileFollowerUsersCommand
                    .setContext(FollowerFragment.this)
                    .setCallback(profileFollowerUsersMoreCommandCallback);
                // The cursor moves to the current last item before the request, so the next page
                // starts after what is already shown.
                increasePage();
                executeProfileFollowerUsersCommand();
            }
        });
    }
    
    private void setOnDeleteFollowerListener() {
        view.setOnDeleteFollowerListener(new OnDeleteFollowerListener() {
            @Override
            public void excute(FollowingUser followerUsers) {
                // Remembered before executing, so the asynchronous success handler can refer to
                // it.
                deleteFollowingUser = followerUsers;
                //팔로워 삭제
                initDeleteFollowerUserCommand();
                // Uses the group code and user id of the chosen follower, not of the profile
                // member.
                deleteFollowerUserCommand.execute(new String[] {followerUsers.getGrpcode(), followerUsers.getUserid()});
            }
        });
    }

    private ProfileMediator getMediator() {
        if(getActivity() == null) return null;
        return ((ProfileActivity)getActivity()).getMediator();
    }
    
    @Override
    public void onTabHiddenChanged(boolean hidden) {
        view.onTabHiddenChanged(hidden);
    }
    
    private void resetPage() {
        regdttm = "";
    }
    
    /**
     * Reads the cursor from the view's current items; an empty list leaves the previous cursor as
     * it is.
     */
    private void increasePage() {
        List<FollowingUser> followingUsers = view.getItems();
        if(followingUsers.size() >0) {
            regdttm = followingUsers.get(followingUsers.size()-1).getRegdttm();
        }
    }

    @Override
    public void onTabLoadData() {
        // A tab load fetches only while the cursor is empty. If the first page came back with no
        // followers, the cursor stays empty and each tab selection tries again.
        if(CafeStringUtil.isEmpty(regdttm)) {
            initProfileFollowerUsersCommand();
            executeProfileFollowerUsersCommand();
        }
    }
}
