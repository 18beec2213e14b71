/*
 * View binding for the fragment_noti_keyword_setting layout. inflate builds the view tree and may
 * attach it to a parent. bind then looks up the content LinearLayout and the keyword ListView
 * under the root CafeLayout. The root is stored both as the binding root and as cafeLayout. If a
 * required child is missing, bind reports that child's resource name and returns null instead of a
 * binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class FragmentNotiKeywordSettingBinding implements ViewBinding {

    public final CafeLayout rootLayout;

    public final CafeLayout cafeLayout;

    public final LinearLayout cafeLayoutContent;

    public final ListView fragmentNotiKeywordSettingListKeyword;

    @Override
    public CafeLayout getRoot() {
        return this.rootLayout;
    }

    public static FragmentNotiKeywordSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public FragmentNotiKeywordSettingBinding(
            CafeLayout rootLayout,
            CafeLayout cafeLayout,
            LinearLayout cafeLayoutContent,
            ListView fragmentNotiKeywordSettingListKeyword) {

        this.rootLayout = rootLayout;
        this.cafeLayout = cafeLayout;
        this.cafeLayoutContent = cafeLayoutContent;
        this.fragmentNotiKeywordSettingListKeyword = fragmentNotiKeywordSettingListKeyword;
    }

    public static FragmentNotiKeywordSettingBinding bind(View rootView) {
        CafeLayout rootLayout = (CafeLayout) rootView;
        // id tracks the lookup in progress, so the error path below can name whichever view was
        // not found.
        int id = R.id.cafe_layout_content;
        LinearLayout cafeLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (cafeLayoutContent != null) {
            // The list is looked up only after the content view has been found.
            id = R.id.fragment_noti_keyword_setting_list_keyword;
            ListView fragmentNotiKeywordSettingListKeyword = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentNotiKeywordSettingListKeyword != null) {
                return new FragmentNotiKeywordSettingBinding(
                        rootLayout,
                        rootLayout,
                        cafeLayoutContent,
                        fragmentNotiKeywordSettingListKeyword);
            }
        }
        // For example, if the content view exists but the list does not, id still holds the list
        // id, so the list's resource name is reported.
        String resName = rootView.getResources().getResourceName(id);
        String missingId = "Missing required view with ID: ".concat(resName);
        Logger4.reportError(missingId);
        return null;
    }

    public static FragmentNotiKeywordSettingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Inflates with attach set to false so the parent only supplies layout params; attaching
        // happens below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_noti_keyword_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Can return null if the inflated layout lacks a required child.
        return bind(root);
    }
}
