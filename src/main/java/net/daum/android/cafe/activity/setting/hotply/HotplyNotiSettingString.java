/*
 * Resolves the hotply settings screen's message strings from resources into final fields, so they
 * can be read later without a Context.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.content.Context;

import net.daum.android.cafe.R;

public class HotplyNotiSettingString {
    public final String apiFailure;
    public final String noBoardCanBeSelect;
    public final String unknownHostException;
    public final String cafeIsEmergencyChecking;
    public final String alredyAddedBoard;

    /**
     * Reads every string once, so the fields keep the Context's locale at construction and do not
     * follow later changes.
     */
    public HotplyNotiSettingString(Context context) {
        this.apiFailure = context.getString(R.string.HotplyNotiSettingFragment_hotply_api_failure);
        this.noBoardCanBeSelect = context.getString(R.string.HotplyNotiSettingFragment_hotply_no_board);
        this.unknownHostException = context.getString(R.string.UnkownHostException);
        this.cafeIsEmergencyChecking = context.getString(R.string.HotplyNotiSettingFragment_hotply_cafe_checking);
        this.alredyAddedBoard = context.getString(R.string.HotplyNotiSettingFragment_hotply_already_added_board);
    }
}
