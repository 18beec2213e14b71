/*
 * Callback that is handed the cafe information model once it has loaded.
 */
package net.daum.android.cafe.activity.article.listener;

import net.daum.android.cafe.model.CafeInfoModel;

public interface OnLoadCafeInfoListener {
    public void onLoadCafeInfo(CafeInfoModel cafeInfoModel);
}
