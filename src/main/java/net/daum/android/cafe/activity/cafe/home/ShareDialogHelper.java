/*
 * Keeps a context and four share strings, and shows a dialog listing share choices. getInstance
 * goes through the companion to build a helper. showDialog builds a two-row adapter, each row made
 * from a string resource and an icon, and passes it along with a DialogClickListener4 that is
 * given this helper.
 */
package net.daum.android.cafe.activity.cafe.home;

import android.content.Context;

import java.util.ArrayList;

import net.daum.android.cafe.model.ShareAppInfo;

import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.DialogClickListener4;
import net.daum.android.cafe.R;
import unnamed.ShareAppItemView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareDialogHelper {
    public static final ShareDialogCompanion Companion = new ShareDialogCompanion(null);
    public static final int $stable = 8;
    public final Context context;
    public final String shareTitle;
    public final String shareDescription;
    public final String shareUrl;
    public final String shareImageUrl;

    /**
     * The marker argument is ignored, and the companion passes null for it.
     */
    public ShareDialogHelper(Context context, String shareTitle, String shareDescription, String shareUrl,
            String shareImageUrl, DefaultConstructorMarker marker) {
        this.context = context;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
        this.shareImageUrl = shareImageUrl;
    }

    public static final ShareDialogHelper getInstance(Context context, String shareTitle, String shareDescription,
            String shareUrl, String shareImageUrl) {
        return Companion.getInstance(context, shareTitle, shareDescription, shareUrl, shareImageUrl);
    }

    public final BaseArrayAdapter<ShareAppInfo, ShareAppItemView> getAdapter() {
        // Row order is fixed: position 0 is the SMS invite entry and position 1 is the second
        // invite entry.
        ArrayList<ShareAppInfo> list = new ArrayList<>();
        list.add(new ShareAppInfo(context.getResources().getString(R.string.CreateResultView_invite_sms),
                R.drawable.board_ico_share_popup_sns));
        list.add(new ShareAppInfo(context.getResources().getString(R.string.CreateResultView_invite_kakaotalk),
                R.drawable.board_ico_share_popup_kakao));
        BaseArrayAdapter<ShareAppInfo, ShareAppItemView> adapter = new BaseArrayAdapter<>();
        // initialize runs before addAll, giving the adapter its context and the ShareAppItemView
        // builder used for the rows.
        adapter.initialize(context, ShareAppItemView.getBuilder());
        adapter.addAll(list);
        return adapter;
    }

    public final void showDialog() {
        // Each call builds a new adapter and a new dialog. Nothing from an earlier call is reused.
        new CafeDialog.Builder(context).setAdapter(getAdapter(), new DialogClickListener4(this, 10))
                .addCancelButtonIfAccessibilityEnabled().show();
    }

    public static final class ShareDialogCompanion {
        public ShareDialogCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a new helper on each call, and nothing is cached between calls.
         */
        public final ShareDialogHelper getInstance(Context context, String shareTitle, String shareDescription,
                String shareUrl, String shareImageUrl) {
            return new ShareDialogHelper(context, shareTitle, shareDescription, shareUrl, shareImageUrl, null);
        }
    }
}
