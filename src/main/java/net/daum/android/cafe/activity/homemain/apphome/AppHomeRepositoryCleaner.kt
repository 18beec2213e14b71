/*
 * Deletes the stored app home version and JSON, so a later sync reads -1 and downloads again.
 */
package net.daum.android.cafe.activity.homemain.apphome

import net.daum.android.cafe.util.setting.UserDataStoreManager

class AppHomeRepositoryCleaner {
    suspend operator fun invoke() {
        UserDataStoreManager.removeInt("apphomeJsonVersion")
        UserDataStoreManager.removeString("apphomeJsonString")
    }
}
