/*
 * Saves the feed's first token and posts type into SettingManager, storing an empty string when
 * either is null.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList

class UpdateFirstTokenAndPostsTypeBlock(private val items: OcafeMainHomeItemList) {

    suspend fun run() {
        SettingManager.setFirstTokenOfOcafeMainFeed(items.firstToken ?: "")
        SettingManager.setPostsTypeOfOcafeMainFeed(items.postsType ?: "")
    }
}
