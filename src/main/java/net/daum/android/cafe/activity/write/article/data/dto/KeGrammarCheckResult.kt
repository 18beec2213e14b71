/*
 * Subclass of RequestResult that carries the keditor plugin's GrammarCheckResponse as a required,
 * non-null constructor value.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarCheckResponse
import net.daum.android.cafe.model.RequestResult

class KeGrammarCheckResult(
    val response: GrammarCheckResponse
) : RequestResult()
