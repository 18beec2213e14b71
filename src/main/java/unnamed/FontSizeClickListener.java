/*
 * Click handler that opens a selection dialog for the comment font size. It passes the fragment's
 * listener, its size labels, the saved setting and a title string.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class FontSizeClickListener implements View.OnClickListener {
    public final net.daum.android.cafe.activity.setting.ReadSettingFragment settingFragment;

    public FontSizeClickListener(net.daum.android.cafe.activity.setting.ReadSettingFragment readSettingFragment) {
        this.settingFragment = readSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        net.daum.android.cafe.activity.setting.ReadSettingFragment.Companion companion = net.daum.android.cafe.activity.setting.ReadSettingFragment.Companion;
        net.daum.android.cafe.activity.setting.ReadSettingFragment readSettingFragment = this.settingFragment;
        net.daum.android.cafe.activity.setting.ReadSettingFragment.CommentFontSizeListener commentFontSizeListener = readSettingFragment.commentFontSizeListener;
        String[] strArr = readSettingFragment.fontSizeList;
        // fontSizeList is a late-initialized property. If it has not been set yet, the Kotlin
        // helper throws UninitializedPropertyAccessException, so the null assignment after it
        // never runs.
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontSizeList");
            strArr = null;
        }
        // The current setting is read from app settings on every click, so the dialog always marks
        // the latest saved choice.
        int commentFontSizeSetting = net.daum.android.cafe.util.setting.AppSettings.getCommentFontSizeSetting();
        String string = readSettingFragment.getResources().getString(R.string.ReadSettingFragment_comment_font_size);
        readSettingFragment.showSelectDialog(commentFontSizeListener, strArr, commentFontSizeSetting, string);
    }
}
