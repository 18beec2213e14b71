/*
 * Migrates the app home layout stored on the device to the server and records locally that it was
 * done. migrateAppHome drives the flow: it checks the migration status, parses the stored JSON
 * into an AppHome, turns its panel items into icon requests and sends them. The "appHomeMigrated"
 * flag in UserDataStoreManager is the shared state: it is set after a successful request, set when
 * the server reports an earlier migration, and cleared by resetMigrationForDev. Failed remote
 * calls become false instead of being thrown.
 */
package net.daum.android.cafe.activity.homemain.apphome

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.model.apphome.AppHome
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationIconDTO
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationIconDataDTO
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationIconType
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationRequestDTO
import retrofit2.HttpException
import unnamed.HomeApi

@Suppress("unused")
class AppHomeMigrationRepository(
private val remoteDataSource: HomeApi
) {
private val gson = Gson()
    /**
     * Any exception while reading or parsing the stored JSON gives null, and migrateAppHome then
     * stops without sending a request.
     */
    suspend fun acquireAppHome(): AppHome? =
        runCatching {
            gson.fromJson(
                UserDataStoreManager.getString("apphomeJsonString", ""),
                AppHome::class.java
            )
        }.getOrNull()

    suspend fun checkMigratedAppHome(): Boolean {
        // 만약 이미 원격 데이터 마이그레이션이 실행됐는데도 로컬에 마이그레이션 됐다는 여부가 false가 되면 다시 실행시킬 수 있다.

        val localMigrationResult =
            UserDataStoreManager.getBoolean("appHomeMigrated", false)
        if (localMigrationResult) {
            return true
        }

        // A failed or null server answer counts as not migrated and leaves the local flag unset,
        // so the next call asks the server again.
        val remoteMigrationResult =
            runCatching { remoteDataSource.checkMigrated().first() }.getOrNull()
        if (remoteMigrationResult == true) {
            UserDataStoreManager.put("appHomeMigrated", true)
        }
        return remoteMigrationResult ?: false
    }

    suspend fun requestMigration(appHome: AppHome): Boolean {
        // Icons are collected panel by panel in item order (row by row, then column);
        // duplicates are removed before the request.
        val iconList = appHome.appHomePanels
            .flatMap { panel -> panel.items.sortedWith(compareBy({ it.locationY }, { it.locationX })) }
            .flatMap { item ->
                when {
                    // Branches are tried in order, so an item that passes isCafeType is sent as
                    // CAFE even if fldType is also true.
                    item.isCafeType() -> listOf(
                        AppHomeMigrationIconDTO(
                            AppHomeMigrationIconType.CAFE,
                            AppHomeMigrationIconDataDTO(item.grpcode!!)
                        )
                    )

                    item.fldType -> listOf(
                        AppHomeMigrationIconDTO(
                            AppHomeMigrationIconType.CAFE_FOLDER,
                            AppHomeMigrationIconDataDTO(item.grpcode!!, item.fldid)
                        )
                    )

                    // A folder produces one CAFE_FOLDER icon per child, each pairing the folder's
                    // grpcode with the child's fldid; a folder with three children gives three
                    // icons.
                    item.isFolderType() -> item.items.map {
                        AppHomeMigrationIconDTO(
                            AppHomeMigrationIconType.CAFE_FOLDER,
                            AppHomeMigrationIconDataDTO(item.grpcode!!, it.fldid)
                        )
                    }

                    else -> emptyList()
                }
            }.toSet().toList()
        // Only HttpException failures are reported to Crashlytics. Any failure makes the result
        // false, and the inner runCatching stops a reporting error from changing it.
        return runCatching { remoteDataSource.migration(AppHomeMigrationRequestDTO(iconList)).first() }.also {
            runCatching {
                it.exceptionOrNull()?.takeIf { it is HttpException }?.let {
                    Firebase.crashlytics.recordException(
                        MigrationFailedException(
                            it as HttpException
                        )
                    )
                }
            }
        }.isSuccess
    }

    suspend fun migrateAppHome() {
        if (checkMigratedAppHome()) {
            return
        }
        val appHome = acquireAppHome() ?: return
        val isSuccess = requestMigration(appHome)

        if (!isSuccess) {
            return
        }
        // The flag is written only after a successful request, so a failed migration is tried
        // again on the next call.
        UserDataStoreManager.put("appHomeMigrated", true)
    }

    /**
     * Always clears the local flag, even if the server delete fails. The return value only tells
     * whether the server delete succeeded.
     */
    suspend fun resetMigrationForDev(): Boolean {
        val result = runCatching { remoteDataSource.deleteMigrated().first() }.isSuccess
        UserDataStoreManager.put("appHomeMigrated", false)
        return result
    }
}
