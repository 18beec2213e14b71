/*
 * Subclass of RequestResult holding a list of DraftEntry items that can be reassigned.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.model.RequestResult

data class LoadDraftListResult(var drafts: List<DraftEntry>) : RequestResult()
