/*
 * When invoked, this posts the given article to the model's eventComplete, so it can be passed
 * anywhere a plain callback is expected.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.model.Article

internal class PostArticleOnResult(
    private val model: WriteArticleViewModel,
    private val article: Article
) : () -> Unit {
    override fun invoke() {
        model.eventComplete.postValue(article)
    }
}
