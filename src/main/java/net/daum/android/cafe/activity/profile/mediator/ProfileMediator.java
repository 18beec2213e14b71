/*
 * Routes profile events between the parts of the profile screen. Views register callbacks through
 * the set methods, and whoever holds new data calls the matching on method, which passes it to
 * every callback in that channel's list in the order they were registered. Each channel keeps its
 * own list, so a setter adds rather than replaces, and a callback registered twice runs twice. The
 * wrapper-fold request is the exception: it has a single listener slot, a new setter call
 * overwrites it, and with no listener set the request is dropped. Dispatch runs on the caller's
 * thread.
 */
package net.daum.android.cafe.activity.profile.mediator;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.profile.listener.OnDeleteFollowerListener;
import net.daum.android.cafe.activity.profile.listener.OnRequestGcImageViewListener;
import net.daum.android.cafe.activity.profile.listener.OnRequestWrapperActionListener;
import net.daum.android.cafe.activity.profile.listener.OnWrapperFoldActionListener;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;

public class ProfileMediator {
    /**
     * One list per channel; this class never removes entries, so a registration lasts as long as
     * the mediator.
     */
    private List<OnUpdateDataListener<ProfileModel>> onUpdateProfileListeners = new ArrayList<OnUpdateDataListener<ProfileModel>>();
    private List<OnUpdateDataListener<Articles>> onUpdateProfileArticlesListeners = new ArrayList<OnUpdateDataListener<Articles>>();
    private List<OnUpdateDataListener<Articles>> onUpdateProfileCommentedListeners = new ArrayList<OnUpdateDataListener<Articles>>();
    private List<OnUpdateDataListener<Follows>> onUpdateProfileFollowingListeners = new ArrayList<OnUpdateDataListener<Follows>>();
    private List<OnUpdateDataListener<Follows>> onUpdateProfileFollowerListeners = new ArrayList<OnUpdateDataListener<Follows>>();
    private List<OnDeleteFollowerListener> onDeletedFollowerListeners = new ArrayList<OnDeleteFollowerListener>();
    private List<OnWrapperFoldActionListener> onWrapperFoldActionListeners = new ArrayList<OnWrapperFoldActionListener>();

    /**
     * A single slot, unlike the lists above; it stays null until setOnRequestWrapperActionListener
     * is called.
     */
    private OnRequestWrapperActionListener onRequestWrapperActionListener;

    public void setOnUpdateProfileListener(OnUpdateDataListener<ProfileModel> onUpdateProfileListener) {
        onUpdateProfileListeners.add(onUpdateProfileListener);
    }

    /**
     * The same ProfileModel instance goes to each listener in turn; if one listener throws, the
     * listeners after it are not called.
     */
    public void onUpdateProfile(ProfileModel profile) {
        for (OnUpdateDataListener<ProfileModel> onUpdateProfileListener : onUpdateProfileListeners) {
            onUpdateProfileListener.onUpdateData(profile);
        }
    }

    public void setOnUpdateProfileArticlesListener(OnUpdateDataListener<Articles> onUpdateProfileArticlesListener) {
        onUpdateProfileArticlesListeners.add(onUpdateProfileArticlesListener);
    }

    public void onUpdateProfileArticles(Articles articles) {
        for (OnUpdateDataListener<Articles> onUpdateProfileArticlesListener : onUpdateProfileArticlesListeners) {
            onUpdateProfileArticlesListener.onUpdateData(articles);
        }
    }

    /**
     * Uses its own list, separate from the articles channel, so listeners of one channel never
     * receive the other's Articles.
     */
    public void onUpdateProfileCommented(Articles articles) {
        for (OnUpdateDataListener<Articles> articleList : onUpdateProfileCommentedListeners) {
            articleList.onUpdateData(articles);
        }
    }

    public void setOnUpdateProfileFollowingListener(OnUpdateDataListener<Follows> onUpdateProfileFollowingListener) {
        onUpdateProfileFollowingListeners.add(onUpdateProfileFollowingListener);
    }

    /**
     * Following and follower data share the Follows type but go through separate lists, so each
     * listener sees only the channel it registered for.
     */
    public void onUpdateProfileFollowing(Follows follow) {
        for (OnUpdateDataListener<Follows> follows : onUpdateProfileFollowingListeners) {
            follows.onUpdateData(follow);
        }
    }

    public void setOnUpdateProfileFollowerListener(OnUpdateDataListener<Follows> onUpdateProfileFollowerListener) {
        onUpdateProfileFollowerListeners.add(onUpdateProfileFollowerListener);
    }

    public void onUpdateProfileFollower(Follows follow) {
        for (OnUpdateDataListener<Follows> follows : onUpdateProfileFollowerListeners) {
            follows.onUpdateData(follow);
        }
    }

    public void setOnRequestGcImageViewListener(OnRequestGcImageViewListener onRequestGcImageViewListener) {
    }

    public void setOnDeletedFollowerListeners(OnDeleteFollowerListener onDeletedFollowerListeners) {
        this.onDeletedFollowerListeners.add(onDeletedFollowerListeners);
    }

    /**
     * Hands the removed user to each listener's excute method, in registration order.
     */
    public void onDeletedFollower(FollowingUser followingUser) {
        for (OnDeleteFollowerListener onDeletedFollowerListener : onDeletedFollowerListeners) {
            onDeletedFollowerListener.excute(followingUser);
        }
    }

    public void setOnRequestWrapperActionListener(OnRequestWrapperActionListener onRequestWrapperActionListener) {
        this.onRequestWrapperActionListener = onRequestWrapperActionListener;
    }

    /**
     * The null check lets callers request a fold before any listener is set; the call then does
     * nothing.
     */
    public void onRequestWrapperFold() {
        if (onRequestWrapperActionListener != null) {
            onRequestWrapperActionListener.onRequestWrapperFold();
        }
    }

    public void setOnWrapperFoldActionListener(OnWrapperFoldActionListener onWrapperFoldActionListener) {
        onWrapperFoldActionListeners.add(onWrapperFoldActionListener);
    }

    /**
     * Start and finish go to the same list of listeners. AllArticleView relies on the finish call
     * to undo what the start call did.
     */
    public void onStartedFoldAction() {
        for (OnWrapperFoldActionListener onWrapperFoldActionListener : onWrapperFoldActionListeners) {
            onWrapperFoldActionListener.onStartedFoldAction();
        }
    }

    public void onFinishedFoldAction() {
        for (OnWrapperFoldActionListener onWrapperFoldActionListener : onWrapperFoldActionListeners) {
            onWrapperFoldActionListener.onFinishedFoldAction();
        }
    }
}
