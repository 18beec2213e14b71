/*
 * Deletes the stored app home JSON and version, so the next sync treats the local home as empty.
 */
package net.daum.android.cafe.activity.homeedit.interactor

import net.daum.android.cafe.util.setting.UserDataStoreManager

class AppHomeRepositoryCleaner {
    suspend operator fun invoke() {
        UserDataStoreManager.removeInt("apphomeJsonVersion")
        UserDataStoreManager.removeString("apphomeJsonString")
    }
}
