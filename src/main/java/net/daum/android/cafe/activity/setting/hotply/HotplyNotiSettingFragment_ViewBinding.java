/*
 * Fills the HotplyNotiSettingFragment's list, error layout and navigation layout fields from a
 * root view and clears them again. Each lookup checks the view's class and throws, naming the
 * field, if the view is missing or of another type. unbind nulls the three fields, and it can run
 * only once per binding.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public class HotplyNotiSettingFragment_ViewBinding implements Unbinder {
    public HotplyNotiSettingFragment target;

    @UiThread
    public HotplyNotiSettingFragment_ViewBinding(HotplyNotiSettingFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_noti_hotply_setting_list, "field 'listView'", RecyclerView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_noti_hotply_setting_error_layout, "field 'errorLayout'", ErrorLayout.class);
        target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotplyNotiSettingFragment target = this.target;
        // Clearing the stored target before nulling the fields makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.errorLayout = null;
        target.cafeLayout = null;
    }
}
