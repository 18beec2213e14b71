/*
 * Binds the views of the fragment_lab_setting layout to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up each required child by resource id in a fixed order and
 * builds the holder only when every lookup succeeds. The root CafeLayout fills both the root and
 * cafeLayout fields. If a child is missing, bind reports that child's resource name through
 * Logger4 and returns null instead of throwing, so callers of bind and of both inflate overloads
 * must check for null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView;

public final class LabSettingBinding implements ViewBinding {

    /**
     * The same object as root: bind passes the root view for both.
     */
    public final CafeLayout cafeLayout;
    public final LinearLayout cafeLayoutContent;
    public final GeneralSettingCheckBoxItemView cbDummyData;
    public final GeneralSettingCheckBoxItemView cbUseHistory;
    public final LinearLayout llDebugOnlyOptions;
    public final ScrollView scrollView;
    public final GeneralSettingValueItemView viewSettingCafeApiUrl;
    public final GeneralSettingValueItemView viewSettingCustomFont;
    public final GeneralSettingValueItemView viewSettingDevMode;
    public final GeneralSettingCheckBoxItemView viewSettingLayoutUseHomeAnimation;
    public final GeneralSettingValueItemView viewSettingManageUserData;
    public final GeneralSettingValueItemView viewUseHistoryMore;
    /**
     * Returned by getRoot; the top of the bound view tree.
     */
    public final CafeLayout root;

    /**
     * Stores the given references without checks; only bind guarantees they are all non-null.
     */
    public LabSettingBinding(CafeLayout root, CafeLayout cafeLayout, LinearLayout cafeLayoutContent, GeneralSettingCheckBoxItemView cbDummyData,
                              GeneralSettingCheckBoxItemView cbUseHistory, LinearLayout llDebugOnlyOptions, ScrollView scrollView, GeneralSettingValueItemView viewSettingCafeApiUrl,
                              GeneralSettingValueItemView viewSettingCustomFont, GeneralSettingValueItemView viewSettingDevMode, GeneralSettingCheckBoxItemView viewSettingLayoutUseHomeAnimation,
                              GeneralSettingValueItemView viewSettingManageUserData, GeneralSettingValueItemView viewUseHistoryMore) {
        this.root = root;
        this.cafeLayout = cafeLayout;
        this.cafeLayoutContent = cafeLayoutContent;
        this.cbDummyData = cbDummyData;
        this.cbUseHistory = cbUseHistory;
        this.llDebugOnlyOptions = llDebugOnlyOptions;
        this.scrollView = scrollView;
        this.viewSettingCafeApiUrl = viewSettingCafeApiUrl;
        this.viewSettingCustomFont = viewSettingCustomFont;
        this.viewSettingDevMode = viewSettingDevMode;
        this.viewSettingLayoutUseHomeAnimation = viewSettingLayoutUseHomeAnimation;
        this.viewSettingManageUserData = viewSettingManageUserData;
        this.viewUseHistoryMore = viewUseHistoryMore;
    }

    public static LabSettingBinding bind(View rootView) {
        // The root must itself be a CafeLayout; otherwise this cast throws ClassCastException
        // before any child lookup.
        CafeLayout cafeLayout = (CafeLayout) rootView;

        // id holds the last looked-up view id, reported when that view is missing
        int id = R.id.cafe_layout_content;
        // Searches the descendants of rootView; each later lookup runs only if the previous one
        // found its view.
        LinearLayout cafeLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (cafeLayoutContent != null) {
            // id is updated before every lookup so the fallthrough below reports the one that
            // failed; for example, if cb_use_history is absent, id still holds R.id.cb_use_history
            // when the chain ends.
            id = R.id.cb_dummy_data;
            GeneralSettingCheckBoxItemView cbDummyData = (GeneralSettingCheckBoxItemView) ViewBindings.findChildViewById(rootView, id);
            if (cbDummyData != null) {
                id = R.id.cb_use_history;
                GeneralSettingCheckBoxItemView cbUseHistory = (GeneralSettingCheckBoxItemView) ViewBindings.findChildViewById(rootView, id);
                if (cbUseHistory != null) {
                    id = R.id.ll_debug_only_options;
                    LinearLayout llDebugOnlyOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llDebugOnlyOptions != null) {
                        id = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.view_setting_cafe_api_url;
                            GeneralSettingValueItemView viewSettingCafeApiUrl = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                            if (viewSettingCafeApiUrl != null) {
                                id = R.id.view_setting_custom_font;
                                GeneralSettingValueItemView viewSettingCustomFont = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                if (viewSettingCustomFont != null) {
                                    id = R.id.view_setting_dev_mode;
                                    GeneralSettingValueItemView viewSettingDevMode = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                    if (viewSettingDevMode != null) {
                                        id = R.id.view_setting_layout_use_home_animation;
                                        GeneralSettingCheckBoxItemView viewSettingLayoutUseHomeAnimation = (GeneralSettingCheckBoxItemView) ViewBindings.findChildViewById(rootView, id);
                                        if (viewSettingLayoutUseHomeAnimation != null) {
                                            id = R.id.view_setting_manage_user_data;
                                            GeneralSettingValueItemView viewSettingManageUserData = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                            if (viewSettingManageUserData != null) {
                                                id = R.id.view_use_history_more;
                                                GeneralSettingValueItemView viewUseHistoryMore = (GeneralSettingValueItemView) ViewBindings.findChildViewById(rootView, id);
                                                if (viewUseHistoryMore != null) {
                                                    // Reached only when all eleven children were found;
                                                    // the root goes in twice, as root and as cafeLayout.
                                                    return new LabSettingBinding(
                                                            cafeLayout,
                                                            cafeLayout,
                                                            cafeLayoutContent,
                                                            cbDummyData,
                                                            cbUseHistory,
                                                            llDebugOnlyOptions,
                                                            scrollView,
                                                            viewSettingCafeApiUrl,
                                                            viewSettingCustomFont,
                                                            viewSettingDevMode,
                                                            viewSettingLayoutUseHomeAnimation,
                                                            viewSettingManageUserData,
                                                            viewUseHistoryMore
                                                    );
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

        // Reached only when one lookup returned null, with id naming that view.
        Resources resources = rootView.getResources();
        // getResourceName turns the numeric id into its package:type/entry name so the log says
        // which view is missing.
        Logger4.report("Missing required view with ID: ".concat(resources.getResourceName(id)));
        // Returns null rather than throwing, so a missing view surfaces as a null binding at the
        // caller.
        return null;
    }

    public static LabSettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is neither attached nor sized against a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static LabSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachedToParent) {
        // Inflates without attaching, then attaches by hand below; with attachedToParent true and
        // a null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_lab_setting, parent, false);
        if (attachedToParent) {
            // Attached before bind runs, so the view stays in the parent even when bind then
            // returns null.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CafeLayout getRoot() {
        return this.root;
    }
}
