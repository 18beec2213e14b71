/*
 * Inflates or takes the notification settings layout and looks up each view it needs by id,
 * failing at once if one is absent. Both inflate overloads end in bind. inflate always inflates
 * unattached and then adds the root itself when asked. bind checks the views one at a time in a
 * fixed order and stops at the first missing one, whose resource name goes into the exception. The
 * views it finds reach the private constructor and stay as final fields for the fragment to use.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingTextItemView;

/**
 * View binding of layout/noti_setting_fragment (the notification settings screen of
 * NotiSettingFragment). The root CafeLayout is also exposed as cafeLayout.
 */
public final class NotiSettingFragmentBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot.
     */
    public final CafeLayout rootLayout;
    /**
     * The same object as rootLayout, not a child of it.
     */
    public final CafeLayout cafeLayout;
    /**
     * The scrolling content found inside the root layout.
     */
    public final ScrollView cafeLayoutContent;
    /**
     * Check box rows, one per id from view_setting_push_noti through view_setting_noti_wake_lock,
     * in the order bind looks them up.
     */
    public final GeneralSettingCheckBoxItemView viewSettingPushNoti;
    public final GeneralSettingCheckBoxItemView viewSettingBbsNoti;
    public final GeneralSettingCheckBoxItemView viewSettingUserNoti;
    public final GeneralSettingCheckBoxItemView viewSettingHotply;
    public final GeneralSettingCheckBoxItemView viewSettingUserFeed;
    public final GeneralSettingCheckBoxItemView viewSettingKeywordFeed;
    public final GeneralSettingCheckBoxItemView viewSettingInterestFeed;
    public final GeneralSettingCheckBoxItemView viewSettingBbsFeed;
    public final GeneralSettingCheckBoxItemView viewSettingNotiChat;
    public final GeneralSettingCheckBoxItemView viewSettingNotiPreview;
    public final GeneralSettingCheckBoxItemView viewSettingNotiWakeLock;
    /**
     * Text rows: the custom notification row and the five rows whose ids end in _more.
     */
    public final GeneralSettingTextItemView viewSettingCustomNoti;
    public final GeneralSettingTextItemView viewSettingHotplyMore;
    public final GeneralSettingTextItemView viewSettingUserFeedMore;
    public final GeneralSettingTextItemView viewSettingKeywordFeedMore;
    public final GeneralSettingTextItemView viewSettingInterestFeedMore;
    public final GeneralSettingTextItemView viewSettingBbsFeedMore;
    /**
     * The only plain layout among the looked-up views, found by rl_alarm_help.
     */
    public final RelativeLayout rlAlarmHelp;

    /**
     * Takes the root once; the parameter order has to match the call in bind, and since many
     * neighbouring parameters share a type, a swapped argument would still compile.
     */
    private NotiSettingFragmentBinding(
            CafeLayout rootLayout,
            ScrollView cafeLayoutContent,
            GeneralSettingCheckBoxItemView viewSettingPushNoti,
            GeneralSettingCheckBoxItemView viewSettingBbsNoti,
            GeneralSettingCheckBoxItemView viewSettingUserNoti,
            GeneralSettingCheckBoxItemView viewSettingHotply,
            GeneralSettingCheckBoxItemView viewSettingUserFeed,
            GeneralSettingCheckBoxItemView viewSettingKeywordFeed,
            GeneralSettingCheckBoxItemView viewSettingInterestFeed,
            GeneralSettingCheckBoxItemView viewSettingBbsFeed,
            GeneralSettingCheckBoxItemView viewSettingNotiChat,
            GeneralSettingCheckBoxItemView viewSettingNotiPreview,
            GeneralSettingCheckBoxItemView viewSettingNotiWakeLock,
            GeneralSettingTextItemView viewSettingCustomNoti,
            GeneralSettingTextItemView viewSettingHotplyMore,
            GeneralSettingTextItemView viewSettingUserFeedMore,
            GeneralSettingTextItemView viewSettingKeywordFeedMore,
            GeneralSettingTextItemView viewSettingInterestFeedMore,
            GeneralSettingTextItemView viewSettingBbsFeedMore,
            RelativeLayout rlAlarmHelp) {
        this.rootLayout = rootLayout;
        // Both names point to one root view, so either gives the same result.
        this.cafeLayout = rootLayout;
        this.cafeLayoutContent = cafeLayoutContent;
        this.viewSettingPushNoti = viewSettingPushNoti;
        this.viewSettingBbsNoti = viewSettingBbsNoti;
        this.viewSettingUserNoti = viewSettingUserNoti;
        this.viewSettingHotply = viewSettingHotply;
        this.viewSettingUserFeed = viewSettingUserFeed;
        this.viewSettingKeywordFeed = viewSettingKeywordFeed;
        this.viewSettingInterestFeed = viewSettingInterestFeed;
        this.viewSettingBbsFeed = viewSettingBbsFeed;
        this.viewSettingNotiChat = viewSettingNotiChat;
        this.viewSettingNotiPreview = viewSettingNotiPreview;
        this.viewSettingNotiWakeLock = viewSettingNotiWakeLock;
        this.viewSettingCustomNoti = viewSettingCustomNoti;
        this.viewSettingHotplyMore = viewSettingHotplyMore;
        this.viewSettingUserFeedMore = viewSettingUserFeedMore;
        this.viewSettingKeywordFeedMore = viewSettingKeywordFeedMore;
        this.viewSettingInterestFeedMore = viewSettingInterestFeedMore;
        this.viewSettingBbsFeedMore = viewSettingBbsFeedMore;
        this.rlAlarmHelp = rlAlarmHelp;
    }

    @Override
    public CafeLayout getRoot() {
        // Returns CafeLayout, narrower than the View the interface declares.
        return this.rootLayout;
    }

    /**
     * With a null parent the root's XML layout parameters are not resolved against any parent, and
     * nothing is attached.
     */
    public static NotiSettingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotiSettingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply the layout parameters; the root is
        // added by hand below.
        View root = inflater.inflate(R.layout.noti_setting_fragment, parent, false);
        // A true flag needs a non-null parent, or addView fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated view is checked the same way as a view a caller binds directly.
        return bind(root);
    }

    public static NotiSettingFragmentBinding bind(View rootView) {
        // The cast fails with ClassCastException when the root is not a CafeLayout.
        CafeLayout rootLayout = (CafeLayout) rootView;
        // One variable holds the id being looked up, so the failure path reports the id checked
        // last.
        int id;
        id = R.id.cafe_layout_content;
        // findChildViewById searches the root's descendants, not the root itself.
        ScrollView cafeLayoutContent = ViewBindings.findChildViewById(rootView, id);
        if (cafeLayoutContent == null) {
            // missing always throws, so this return never yields a value; the binding is made only
            // when every view exists.
            return missing(rootView, id);
        }
        // Each block below repeats the same find-then-check step for the next id.
        id = R.id.view_setting_push_noti;
        GeneralSettingCheckBoxItemView viewSettingPushNoti = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingPushNoti == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_bbs_noti;
        GeneralSettingCheckBoxItemView viewSettingBbsNoti = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingBbsNoti == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_user_noti;
        GeneralSettingCheckBoxItemView viewSettingUserNoti = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingUserNoti == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_hotply;
        GeneralSettingCheckBoxItemView viewSettingHotply = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingHotply == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_user_feed;
        GeneralSettingCheckBoxItemView viewSettingUserFeed = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingUserFeed == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_keyword_feed;
        GeneralSettingCheckBoxItemView viewSettingKeywordFeed = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingKeywordFeed == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_interest_feed;
        GeneralSettingCheckBoxItemView viewSettingInterestFeed = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingInterestFeed == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_bbs_feed;
        GeneralSettingCheckBoxItemView viewSettingBbsFeed = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingBbsFeed == null) {
            return missing(rootView, id);
        }
        // The chat, preview and wake-lock rows are check boxes too, looked up the same way.
        id = R.id.view_setting_noti_chat;
        GeneralSettingCheckBoxItemView viewSettingNotiChat = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingNotiChat == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_noti_preview;
        GeneralSettingCheckBoxItemView viewSettingNotiPreview = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingNotiPreview == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_noti_wake_lock;
        GeneralSettingCheckBoxItemView viewSettingNotiWakeLock = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingNotiWakeLock == null) {
            return missing(rootView, id);
        }
        // From here on the rows are text items; the generic find returns whatever type the
        // variable declares, so a view of another type in the layout shows up as a
        // ClassCastException here.
        id = R.id.view_setting_custom_noti;
        GeneralSettingTextItemView viewSettingCustomNoti = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingCustomNoti == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_hotply_more;
        GeneralSettingTextItemView viewSettingHotplyMore = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingHotplyMore == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_user_feed_more;
        GeneralSettingTextItemView viewSettingUserFeedMore = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingUserFeedMore == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_keyword_feed_more;
        GeneralSettingTextItemView viewSettingKeywordFeedMore = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingKeywordFeedMore == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_interest_feed_more;
        GeneralSettingTextItemView viewSettingInterestFeedMore = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingInterestFeedMore == null) {
            return missing(rootView, id);
        }
        id = R.id.view_setting_bbs_feed_more;
        GeneralSettingTextItemView viewSettingBbsFeedMore = ViewBindings.findChildViewById(rootView, id);
        if (viewSettingBbsFeedMore == null) {
            return missing(rootView, id);
        }
        // The last lookup; once it passes, every required view is present.
        id = R.id.rl_alarm_help;
        RelativeLayout rlAlarmHelp = ViewBindings.findChildViewById(rootView, id);
        if (rlAlarmHelp == null) {
            return missing(rootView, id);
        }
        // Arguments follow the constructor's order, with the root first and the help layout last.
        return new NotiSettingFragmentBinding(rootLayout, cafeLayoutContent, viewSettingPushNoti, viewSettingBbsNoti, viewSettingUserNoti, viewSettingHotply, viewSettingUserFeed, viewSettingKeywordFeed, viewSettingInterestFeed, viewSettingBbsFeed, viewSettingNotiChat, viewSettingNotiPreview, viewSettingNotiWakeLock, viewSettingCustomNoti, viewSettingHotplyMore, viewSettingUserFeedMore, viewSettingKeywordFeedMore, viewSettingInterestFeedMore, viewSettingBbsFeedMore, rlAlarmHelp);
    }

    private static NotiSettingFragmentBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the id as
        // the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reaches the callers of bind and inflate directly; no partial
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
