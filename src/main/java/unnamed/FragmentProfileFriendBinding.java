/*
 * View binding for the fragment_profile_friend layout. It keeps parallel follower and following
 * sets of an error layout, a frame, a recycler view and a swipe-refresh layout, plus a tab view.
 * bind looks up each required child by id in a fixed order and fails on the first one that is
 * missing. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * then delegates to bind. The root view is cast to ConstraintLayout and serves as both rootView
 * and parentLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class FragmentProfileFriendBinding implements ViewBinding {
    /**
     * Fields prefixed el, fl, rcv and srl come in follower and following pairs, one of each per
     * list.
     */
    public final ErrorLayout elFollower;
    public final ErrorLayout elFollowing;
    public final FrameLayout flFollower;
    public final FrameLayout flFollowing;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout parentLayout;
    public final RecyclerView rcvFollower;
    public final RecyclerView rcvFollowing;
    public final CafeSwipeRefreshLayout srlFollower;
    public final CafeSwipeRefreshLayout srlFollowing;
    public final CafeTab2DepthLayoutComposeView tlFriend;
    public final ConstraintLayout rootView;

    /**
     * Only stores the views; lookups and validation happen in bind.
     */
    public FragmentProfileFriendBinding(ConstraintLayout rootView, ErrorLayout elFollower, ErrorLayout elFollowing, FrameLayout flFollower, FrameLayout flFollowing, ConstraintLayout parentLayout, RecyclerView rcvFollower, RecyclerView rcvFollowing, CafeSwipeRefreshLayout srlFollower, CafeSwipeRefreshLayout srlFollowing, CafeTab2DepthLayoutComposeView tlFriend) {
        this.rootView = rootView;
        this.elFollower = elFollower;
        this.elFollowing = elFollowing;
        this.flFollower = flFollower;
        this.flFollowing = flFollowing;
        this.parentLayout = parentLayout;
        this.rcvFollower = rcvFollower;
        this.rcvFollowing = rcvFollowing;
        this.srlFollower = srlFollower;
        this.srlFollowing = srlFollowing;
        this.tlFriend = tlFriend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup first writes its id into id and then checks for null. If fl_follower is missing,
     * id still holds R.id.fl_follower when the nesting falls through, so the failure message names
     * that view.
     */
    public static FragmentProfileFriendBinding bind(View rootView) {
        int id = R.id.el_follower;
        ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorLayout != null) {
            id = R.id.el_following;
            ErrorLayout errorLayout2 = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout2 != null) {
                id = R.id.fl_follower;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.fl_following;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout2 != null) {
                        // The root itself is the parent layout, so there is no lookup here. A root
                        // that is not a ConstraintLayout throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.rcv_follower;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.rcv_following;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView2 != null) {
                                id = R.id.srl_follower;
                                CafeSwipeRefreshLayout cafeSwipeRefreshLayout = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (cafeSwipeRefreshLayout != null) {
                                    id = R.id.srl_following;
                                    CafeSwipeRefreshLayout cafeSwipeRefreshLayout2 = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (cafeSwipeRefreshLayout2 != null) {
                                        id = R.id.tl_friend;
                                        CafeTab2DepthLayoutComposeView cafeTab2DepthLayoutComposeView = (CafeTab2DepthLayoutComposeView) ViewBindings.findChildViewById(rootView, id);
                                        if (cafeTab2DepthLayoutComposeView != null) {
                                            // The same constraintLayout is passed for both
                                            // rootView and parentLayout.
                                            return new FragmentProfileFriendBinding(constraintLayout, errorLayout, errorLayout2, frameLayout, frameLayout2, constraintLayout, recyclerView, recyclerView2, cafeSwipeRefreshLayout, cafeSwipeRefreshLayout2, cafeTab2DepthLayoutComposeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It reports the resource name of the last id
        // tried through Logger4.fail, and null is returned if that call returns.
        Logger4.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentProfileFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentProfileFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout params. When
        // attachToParent is true the view is added by hand, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_profile_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
