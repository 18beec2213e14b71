/*
 * Subclass of RequestResult holding a list of Long ids in unDeletedIds, a var that can be
 * reassigned.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.model.RequestResult

data class DeleteDraftsResult(var unDeletedIds: List<Long>) : RequestResult()
