package net.daum.android.cafe.db

import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.legacy.SavedBoard
import unnamed.BoardListCallable
import unnamed.ErrorAction
import unnamed.ErrorCallback
import unnamed.FunctionConsumer
import unnamed.IndexedConsumer
import unnamed.MainThreadSchedulers
import unnamed.RecentBoardListCallback
import unnamed.ResultConsumer
import unnamed.RxSource
import unnamed.SavedBoardCallable
import unnamed.SchedulerFactory

class RecentBoardRepository {

    /**
     * Loading and saving run on the io scheduler, and both callbacks run on the main thread.
     * SavedBoardCallable gets the board together with the limit 15.
     */
    fun addRecentBoard(board: SavedBoard, callback: ResultConsumer<Boolean>) {
        RxSource.fromCallable(SavedBoardCallable(board, 15))
            .subscribeOn(SchedulerFactory.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                IndexedConsumer(2, callback::accept),
                FunctionConsumer(ErrorAction(8), 10)
            )
    }

    /**
     * The user id is read once, on the calling thread, before the work starts, so a login change
     * afterwards does not affect this request. Both success and error results are delivered on the
     * main thread.
     */
    fun getRecentBoardList(fldId: String, onSuccess: (List<SavedBoard>) -> Unit, onError: (Throwable) -> Unit) {
        val userId: String = LoginFacade.getUserId()
        RxSource.fromCallable(BoardListCallable(userId, fldId, 1))
            .subscribeOn(SchedulerFactory.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                FunctionConsumer(RecentBoardListCallback(0, onSuccess, onError), 11),
                FunctionConsumer(ErrorCallback(21, onError), 12)
            )
    }

    companion object
}
