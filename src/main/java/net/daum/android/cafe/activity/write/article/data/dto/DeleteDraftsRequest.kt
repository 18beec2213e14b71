/*
 * Wraps a list of Long ids, the same type as DraftEntry.id and PostDraftResult.id.
 */
package net.daum.android.cafe.activity.write.article.data.dto

data class DeleteDraftsRequest(val ids: List<Long>)
