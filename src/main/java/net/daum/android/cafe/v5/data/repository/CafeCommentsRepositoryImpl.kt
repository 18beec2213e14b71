/*
 * Serves one article's comments to callers as Flows, looking up the article by cafe, board and
 * article id. Each method calls CommentsApi, narrows its Observable with the private single()
 * helper to a Single of the first value, and passes that Single to the converter, which returns a
 * Flow. single() fails if the Observable or its first value is null, or if it emits nothing. The
 * action methods drop the response and map it to Unit, and the interest check maps its result to a
 * Boolean. The class keeps no state beyond its two constructor dependencies.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.interest.InterestArticleResult
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import unnamed.CommentsApi
import unnamed.CommentsRepository

class CafeCommentsRepositoryImpl(
    private val converter: CafeApiCoroutineConverter,
    private val dataSource: CommentsApi,
) : CommentsRepository {
    override fun getFirstComments(
        cafeId: String,
        boardId: String,
        articleId: String,
    ): Flow<Comments> {
        return converter {
            // The first page: the comments from the start, 100 at a time.
            dataSource.getPreviousComments(cafeId, boardId, articleId, PAGE_SIZE, "").single()
        }
    }

    override fun getLastComments(
        cafeId: String,
        boardId: String,
        articleId: String,
    ): Flow<Comments> {
        return converter {
            // The last page: the reverse path, from the newest comment.
            dataSource.getNextComments(cafeId, boardId, articleId, PAGE_SIZE, "").single()
        }
    }

    override fun getImageComments(
        cafeId: String,
        boardId: String,
        articleId: String,
    ): Flow<Comments> {
        return converter {
            // Image comments take no page size or cursor, so whatever the API returns comes back
            // as one result.
            dataSource.getImageComments(cafeId, boardId, articleId).single()
        }
    }

    override fun getMemoComments(
        cafeId: String,
        boardId: String,
        articleId: String,
    ): Flow<Comments> {
        return converter {
            dataSource.getMemoComments(cafeId, boardId, articleId).single()
        }
    }

    override fun getPreviousComments(
        cafeId: String,
        boardId: String,
        articleId: String,
        commentId: String,
    ): Flow<Comments> {
        return converter {
            // Pages backward from commentId, PAGE_SIZE (100) per request. It is the same call
            // getFirstComments makes, with a caller-given id in place of its fixed argument.
            dataSource.getPreviousComments(cafeId, boardId, articleId, PAGE_SIZE, commentId).single()
        }
    }

    override fun getNextComments(
        cafeId: String,
        boardId: String,
        articleId: String,
        commentId: String,
    ): Flow<Comments> {
        return converter {
            // The forward counterpart of getPreviousComments, with the same call as
            // getLastComments but starting from the given commentId.
            dataSource.getNextComments(cafeId, boardId, articleId, PAGE_SIZE, commentId).single()
        }
    }

    override fun getTargetExactComments(
        cafeId: String,
        boardId: String,
        articleId: String,
        responseBodyId: Int,
    ): Flow<Comments> {
        return converter {
            // responseBodyId goes through unchanged. The exact and closest lookups differ only in
            // which CommentsApi endpoint they call.
            dataSource.getTargetExactComments(cafeId, boardId, articleId, responseBodyId).single()
        }
    }

    override fun getTargetClosestComments(
        cafeId: String,
        boardId: String,
        articleId: String,
        responseBodyId: Int,
    ): Flow<Comments> {
        return converter {
            dataSource.getTargetClosestComments(cafeId, boardId, articleId, responseBodyId).single()
        }
    }

    override fun getIsInterestedArticle(
        cafeId: String,
        boardId: String,
        articleId: String,
    ): Flow<Boolean> {
        return converter {
            dataSource.getInterested(cafeId, boardId, articleId).single()
        }
            .map {
                // The Boolean comes only from isOn() on the interest result.
                it.isOn()
            }
    }

    override fun setIsInterestedArticle(
        cafeId: String,
        boardId: String,
        articleId: String,
        isInterestedArticle: Boolean,
    ): Flow<Unit> {
        return converter {
            // The Boolean becomes InterestArticleResult.ON or OFF. The empty map below drops the
            // server's reply, so callers see only Unit or an error.
            dataSource.setInterested(
                cafeId, boardId, articleId,
                if (isInterestedArticle) InterestArticleResult.ON else InterestArticleResult.OFF,
            ).single()
        }
            .map {
            }
    }

    override fun spamComment(
        cafeId: String,
        boardId: String,
        articleId: String,
        commentId: String,
    ): Flow<Unit> {
        return converter {
            // The reply is dropped, but a null or missing reply still fails inside single() before
            // the map turns it into Unit.
            dataSource.spamComment(cafeId, boardId, articleId, commentId).single()
        }
            .map {
            }
    }

    override fun deleteComment(
        cafeId: String,
        boardId: String,
        articleId: String,
        commentId: String,
    ): Flow<Unit> {
        return converter {
            // Like spamComment, success is only Unit, and any failure reaches the caller as a Flow
            // error.
            dataSource.deleteComment(cafeId, boardId, articleId, commentId).single()
        }
            .map {
            }
    }

    /**
     * CommentsApi answers each call with an Observable of one value; the converter takes a Single.
     */
    private fun <T : Any> Observable<T?>?.single(): Single<T> = requireNotNull(this).map { requireNotNull(it) }.firstOrError()

    /**
     * PAGE_SIZE is shared by the four paging calls: first, last, previous and next.
     */
    companion object {
        /**
         * Comments asked for per page.
         */
        const val PAGE_SIZE = 100
    }
}
