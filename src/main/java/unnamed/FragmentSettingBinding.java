/*
 * Holds typed references to the views of the settings screen layout so callers need no per-view
 * lookups. The inflate overloads inflate R.layout.fragment_setting, optionally attach it to a
 * parent, and pass the root to bind. bind resolves each required child by ID in a fixed order and
 * calls the constructor only when every lookup succeeded; the constructor just stores the views in
 * public final fields. On the first missing child, bind reports that child's resource name through
 * Logger4.fail instead of building a binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView;

/**
 * All fields are final, so one binding is tied to one inflated view tree; inflating the layout
 * again needs a new binding from inflate or bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as CafeLayout, so bind requires the inflated layout root to be of
     * that class.
     */
    public final CafeLayout rootView;

    /**
     * Not looked up by ID: bind casts the root and passes the same object both here and as
     * rootView, so the two fields are always equal references when built by bind.
     */
    public final CafeLayout cafeLayout;

    public final LinearLayout fragmentSettingLayoutHomeSetting;

    public final LinearLayout llSettingItems;

    public final ScrollView scrollView;

    public final GeneralSettingValueItemView viewSettingAppDetail;

    public final GeneralSettingValueItemView viewSettingAppInfo;

    public final GeneralSettingValueItemView viewSettingBoard;

    public final GeneralSettingValueItemView viewSettingChatBlock;

    public final GeneralSettingValueItemView viewSettingDeleteCache;

    public final GeneralSettingValueItemView viewSettingDisplayLanguage;

    public final GeneralSettingValueItemView viewSettingLab;

    public final GeneralSettingValueItemView viewSettingLoginInfo;

    /**
     * A plain TextView, unlike the GeneralSettingValueItemView rows around it, so only TextView
     * API is available on it; if the layout gave this ID a view of another class, the cast in bind
     * would throw ClassCastException.
     */
    public final TextView viewSettingLogout;

    public final GeneralSettingValueItemView viewSettingMyCafeDefaultTab;

    public final GeneralSettingValueItemView viewSettingMyFeedDefaultTab;

    public final GeneralSettingValueItemView viewSettingNightMode;

    public final GeneralSettingValueItemView viewSettingNoti;

    public final GeneralSettingValueItemView viewSettingNotiSelfTest;

    public final GeneralSettingValueItemView viewSettingPrivate;

    public final GeneralSettingValueItemView viewSettingRead;

    public final GeneralSettingValueItemView viewSettingStartPage;

    public final GeneralSettingValueItemView viewSettingWrite;

    /**
     * Stores its arguments without any checks; bind calls it only after every view was found
     * non-null, so any other caller must guarantee the same before using the fields.
     */
    public FragmentSettingBinding(
            CafeLayout rootView,
            CafeLayout cafeLayout,
            LinearLayout fragmentSettingLayoutHomeSetting,
            LinearLayout llSettingItems,
            ScrollView scrollView,
            GeneralSettingValueItemView viewSettingAppDetail,
            GeneralSettingValueItemView viewSettingAppInfo,
            GeneralSettingValueItemView viewSettingBoard,
            GeneralSettingValueItemView viewSettingChatBlock,
            GeneralSettingValueItemView viewSettingDeleteCache,
            GeneralSettingValueItemView viewSettingDisplayLanguage,
            GeneralSettingValueItemView viewSettingLab,
            GeneralSettingValueItemView viewSettingLoginInfo,
            TextView viewSettingLogout,
            GeneralSettingValueItemView viewSettingMyCafeDefaultTab,
            GeneralSettingValueItemView viewSettingMyFeedDefaultTab,
            GeneralSettingValueItemView viewSettingNightMode,
            GeneralSettingValueItemView viewSettingNoti,
            GeneralSettingValueItemView viewSettingNotiSelfTest,
            GeneralSettingValueItemView viewSettingPrivate,
            GeneralSettingValueItemView viewSettingRead,
            GeneralSettingValueItemView viewSettingStartPage,
            GeneralSettingValueItemView viewSettingWrite) {
        this.rootView = rootView;
        this.cafeLayout = cafeLayout;
        this.fragmentSettingLayoutHomeSetting = fragmentSettingLayoutHomeSetting;
        this.llSettingItems = llSettingItems;
        this.scrollView = scrollView;
        this.viewSettingAppDetail = viewSettingAppDetail;
        this.viewSettingAppInfo = viewSettingAppInfo;
        this.viewSettingBoard = viewSettingBoard;
        this.viewSettingChatBlock = viewSettingChatBlock;
        this.viewSettingDeleteCache = viewSettingDeleteCache;
        this.viewSettingDisplayLanguage = viewSettingDisplayLanguage;
        this.viewSettingLab = viewSettingLab;
        this.viewSettingLoginInfo = viewSettingLoginInfo;
        this.viewSettingLogout = viewSettingLogout;
        this.viewSettingMyCafeDefaultTab = viewSettingMyCafeDefaultTab;
        this.viewSettingMyFeedDefaultTab = viewSettingMyFeedDefaultTab;
        this.viewSettingNightMode = viewSettingNightMode;
        this.viewSettingNoti = viewSettingNoti;
        this.viewSettingNotiSelfTest = viewSettingNotiSelfTest;
        this.viewSettingPrivate = viewSettingPrivate;
        this.viewSettingRead = viewSettingRead;
        this.viewSettingStartPage = viewSettingStartPage;
        this.viewSettingWrite = viewSettingWrite;
    }

    @Override
    public CafeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
     * view is not attached; whoever adds the returned root to a container supplies the layout
     * parameters.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it directly
     * and a null parent would throw NullPointerException.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout root itself
        // rather than the parent, which is what bind must receive; the parent is still passed so
        // its LayoutParams type is used for the root.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // Attaching by hand after inflation keeps the value handed to bind the CafeLayout root in
        // both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws ClassCastException if the layout root is not a CafeLayout; otherwise its
        // result is returned, which is null after a missing child if Logger4.fail returns.
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stops at the first one not found, so the error
     * names only that view even if several are missing. A view that exists under the right ID but
     * has another class throws ClassCastException instead of taking the missing-view path.
     */
    public static FragmentSettingBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails, it still holds that view's
        // ID, and the error message after the nested checks reads it from here.
        int id;
        {
            // Cast first, with no lookup, because the root itself is the CafeLayout; a root of any
            // other type throws ClassCastException before any child is checked.
            CafeLayout cafeLayout = (CafeLayout) rootView;

            id = R.id.fragment_setting_layout_home_setting;
            // ViewBindings.findChildViewById searches the root's descendants and not the root
            // itself, so an ID placed on the root view would never be found by these lookups.
            LinearLayout fragmentSettingLayoutHomeSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // Each null check wraps the next lookup, so a null here skips every later lookup and
            // falls through to the error path with id still set to this view's ID. For example, if
            // ll_setting_items is absent, this check passes, the next fails, and the message names
            // ll_setting_items.
            if (fragmentSettingLayoutHomeSetting != null) {
                id = R.id.ll_setting_items;
                LinearLayout llSettingItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llSettingItems != null) {
                    id = R.id.scroll_view;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        // The item rows follow the same pattern as the containers above;
                        // reordering these blocks changes which view is reported when more than
                        // one is missing.
                        id = R.id.view_setting_app_detail;
                        GeneralSettingValueItemView viewSettingAppDetail = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                        if (viewSettingAppDetail != null) {
                            id = R.id.view_setting_app_info;
                            GeneralSettingValueItemView viewSettingAppInfo = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                            if (viewSettingAppInfo != null) {
                                id = R.id.view_setting_board;
                                GeneralSettingValueItemView viewSettingBoard = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                if (viewSettingBoard != null) {
                                    id = R.id.view_setting_chat_block;
                                    GeneralSettingValueItemView viewSettingChatBlock = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (viewSettingChatBlock != null) {
                                        id = R.id.view_setting_delete_cache;
                                        GeneralSettingValueItemView viewSettingDeleteCache = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                        if (viewSettingDeleteCache != null) {
                                            id = R.id.view_setting_display_language;
                                            GeneralSettingValueItemView viewSettingDisplayLanguage = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                            if (viewSettingDisplayLanguage != null) {
                                                id = R.id.view_setting_lab;
                                                GeneralSettingValueItemView viewSettingLab = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                if (viewSettingLab != null) {
                                                    id = R.id.view_setting_login_info;
                                                    GeneralSettingValueItemView viewSettingLoginInfo = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewSettingLoginInfo != null) {
                                                        id = R.id.view_setting_logout;
                                                        TextView viewSettingLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (viewSettingLogout != null) {
                                                            id = R.id.view_setting_my_cafe_default_tab;
                                                            GeneralSettingValueItemView viewSettingMyCafeDefaultTab = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                            if (viewSettingMyCafeDefaultTab != null) {
                                                                id = R.id.view_setting_my_feed_default_tab;
                                                                GeneralSettingValueItemView viewSettingMyFeedDefaultTab = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                if (viewSettingMyFeedDefaultTab != null) {
                                                                    id = R.id.view_setting_night_mode;
                                                                    GeneralSettingValueItemView viewSettingNightMode = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewSettingNightMode != null) {
                                                                        id = R.id.view_setting_noti;
                                                                        GeneralSettingValueItemView viewSettingNoti = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewSettingNoti != null) {
                                                                            id = R.id.view_setting_noti_self_test;
                                                                            GeneralSettingValueItemView viewSettingNotiSelfTest = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewSettingNotiSelfTest != null) {
                                                                                id = R.id.view_setting_private;
                                                                                GeneralSettingValueItemView viewSettingPrivate = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewSettingPrivate != null) {
                                                                                    id = R.id.view_setting_read;
                                                                                    GeneralSettingValueItemView viewSettingRead = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewSettingRead != null) {
                                                                                        id = R.id.view_setting_start_page;
                                                                                        GeneralSettingValueItemView viewSettingStartPage = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewSettingStartPage != null) {
                                                                                            id = R.id.view_setting_write;
                                                                                            GeneralSettingValueItemView viewSettingWrite = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewSettingWrite != null) {
                                                                                                // Reached only when every lookup succeeded; the root
                                                                                                // is cast again for the rootView parameter, giving
                                                                                                // the same object as cafeLayout.
                                                                                                return new FragmentSettingBinding((CafeLayout) rootView, cafeLayout, fragmentSettingLayoutHomeSetting, llSettingItems, scrollView, viewSettingAppDetail, viewSettingAppInfo, viewSettingBoard, viewSettingChatBlock, viewSettingDeleteCache, viewSettingDisplayLanguage, viewSettingLab, viewSettingLoginInfo, viewSettingLogout, viewSettingMyCafeDefaultTab, viewSettingMyFeedDefaultTab, viewSettingNightMode, viewSettingNoti, viewSettingNotiSelfTest, viewSettingPrivate, viewSettingRead, viewSettingStartPage, viewSettingWrite);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. getResourceName turns id into the full
        // package:type/entry name, for example one ending in id/scroll_view when the ScrollView
        // lookup failed, and throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.fail("Missing required view with ID: ".concat(missingId));
        // If Logger4.fail returns, callers of bind and of both inflate overloads receive null and
        // must check for it before touching any field.
        return null;
    }
}
