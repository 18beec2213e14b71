package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.block.AddBlockRequestFromArticle
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import net.daum.android.cafe.model.block.AddBlockResult
import net.daum.android.cafe.model.block.BlockResult

/**
 * Blocking members of a cafe through BlockMemberApi, with callbacks. Every request goes through one
 * RetrofitManager, so unsubscribe() cancels all that are still pending.
 */
class BlockRepository {
    private val retrofitManager = RetrofitManager()
    private val blockMemberApi: BlockMemberApi = CafeApiProvider.blockMemberApi

    /** The members that the signed-in member blocked in the cafe grpid. */
    fun getList(grpid: String, onSuccess: Consumer<BlockResult>, onError: Consumer<Throwable>) {
        retrofitManager.subscribe(blockMemberApi.getBlockMembers(grpid), onSuccess, onError)
    }

    /** Blocks the author of the article the request names. */
    fun addFromArticle(request: AddBlockRequestFromArticle, onSuccess: Consumer<AddBlockResult>, onError: Consumer<Throwable>) {
        retrofitManager.subscribe(blockMemberApi.addBlockFromArticle(request), onSuccess, onError)
    }

    /** Blocks the author of the comment the request names. */
    fun addFromComment(request: AddBlockRequestFromComment, onSuccess: Consumer<AddBlockResult>, onError: Consumer<Throwable>) {
        retrofitManager.subscribe(blockMemberApi.addBlockFromComment(request), onSuccess, onError)
    }

    /** Lifts the block blockId in the cafe grpid. */
    fun remove(grpid: String, blockId: String, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        retrofitManager.subscribe(blockMemberApi.removeBlock(grpid, blockId), onSuccess, onError)
    }

    fun unsubscribe() {
        retrofitManager.unsubscribeAll()
    }
}
