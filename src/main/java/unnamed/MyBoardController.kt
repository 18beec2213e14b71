/*
 * Fragment that owns a MyBoardView and serves as its data source. onCreateView inflates
 * MyBoardBinding and hands it to the view, onViewCreated starts the first load, and onDestroyView
 * unsubscribes every request started through its RetrofitManager. loadData subscribes to the
 * favorite boards request and passes the result to the view, or shows an error layout. Row
 * callbacks open CafeActivity for a cafe or a board. They can also ask FavoriteBoardRepository to
 * delete a favorite or flip its alert, then patch only that row in the view.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.functions.Consumer
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.myhome.EditMyBoardActivity
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.FavoriteFolder
import net.daum.android.cafe.model.FavoriteFolders
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.cafelayout.ScrollTop

/**
 * The my-cafe tab's favorite boards page: loads the favorite board folders into a MyBoardView,
 * reloads on pull-to-refresh and after the order editing, and scrolls to the top when its tab is
 * reselected.
 */
class MyBoardController : CafeBaseFragment(), MyBoardDataSource, ScrollTop {
    private val retrofitManager = RetrofitManager()
    /**
     * Set in onCreateView, so loadData and every row callback must run only after the view has
     * been created.
     */
    private lateinit var boardView: MyBoardView
    private val favoriteBoardRepository = FavoriteBoardRepository()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = MyBoardBinding.inflate(inflater, container, false)
        boardView = MyBoardView(requireContext(), this, this)
        boardView.afterSetContentView(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        // Requests are cancelled before super, so responses still in flight do not reach boardView
        // after its views are torn down.
        retrofitManager.unsubscribeAll()
        super.onDestroyView()
    }

    fun loadData() {
        // The refresh indicator is turned on before subscribing. The error branch turns it off,
        // and the success branch hands the folders to onUpdateData.
        boardView.setRefresh(true)
        retrofitManager.subscribe(
            CafeApiProvider.cafeApi.getFavoriteBoards(),
            Consumer<FavoriteFolders> { boardView.onUpdateData(it) },
            Consumer<Throwable> {
                boardView.setRefresh(false)
                // ExceptionCode maps the throwable to the type of error layout to show.
                boardView.showErrorLayout(ExceptionCode.getErrorLayoutType(it))
            },
        )
    }

    /** The favorite boards header's edit button opens the order editing. */
    override fun onEditClick() {
        // The result returns through onActivityResult with this same request code.
        startActivityForResult(Intent(requireContext(), EditMyBoardActivity::class.java), RequestCode.EDIT_MY_BOARD.code)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved order is shown at once.
        if (requestCode == RequestCode.EDIT_MY_BOARD.code && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun scrollTop() {
        boardView.scrollTop()
    }

    override fun onCafeClick(folder: FavoriteFolder) {
        CafeActivity.intent(requireContext()).grpCode(folder.grpcode).start()
    }

    override fun onBoardClick(folder: FavoriteFolder) {
        CafeActivity.intent(requireContext()).startFragment(CafeFragmentType.BOARD)
            .grpCode(folder.grpcode).fldId(folder.fldid).start()
    }

    /** Turning the favorite off removes the board from the list. */
    override fun onToggleFavorite(folder: FavoriteFolder) {
        favoriteBoardRepository.deleteFavoriteBoard(
            folder.grpcode,
            folder.fldid,
            { boardView.removeItem(folder.fldid) },
            { ToastUtil.showErrorToast(context, it as? Exception ?: Exception(it as? Throwable)) },
        )
    }

    /** The alert of a favorite board is switched on or off; the row shows the new state. */
    override fun onToggleSubscribe(folder: FavoriteFolder) {
        // The state is read before the request, so the row update toggles from the state at the
        // tap, not from any later change.
        val state = folder.favoriteState
        favoriteBoardRepository.modifyFavoriteBoard(
            folder.grpcode,
            folder.fldid,
            !state.isSubscribed,
            { boardView.updateItem(folder.fldid, state.afterToggleSubscribe()) },
            { ToastUtil.showErrorToast(context, it as? Exception ?: Exception(it as? Throwable)) },
        )
    }

    override fun onOpenSwipeLayout(folder: FavoriteFolder) {
        boardView.openSwipeItem(folder)
    }
}
