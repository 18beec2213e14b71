package net.daum.android.cafe.db

import android.database.sqlite.SQLiteDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.legacy.SavedBoard
import io.reactivex.functions.Consumer
import unnamed.RecentBoardStore

class RecentBoardRepository {

    /**
     * Loading and saving run on the io scheduler, and both callbacks run on the main thread.
     * The board is stored in the recent_board table, whose trigger keeps the last 5 per cafe.
     */
    fun addRecentBoard(board: SavedBoard, callback: Consumer<Any>) {
        Observable.fromCallable { withDatabase(false) { RecentBoardStore.addRecentBoard(it, board) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.accept(it) },
                { Logger.e(Logger.Tag.EXCEPTION, it) }
            )
    }

    /**
     * The user id is read once, on the calling thread, before the work starts, so a login change
     * afterwards does not affect this request. Both success and error results are delivered on the
     * main thread.
     */
    fun getRecentBoardList(fldId: String, onSuccess: (List<SavedBoard>) -> Unit, onError: (Throwable) -> Unit) {
        val userId: String = LoginFacade.userId
        Observable.fromCallable {
            withDatabase(ArrayList<SavedBoard>()) { db ->
                RecentBoardStore.getRecentBoardList(db, userId, fldId, 3).mapTo(ArrayList()) { board ->
                    SavedBoard().apply {
                        userid = userId
                        grpcode = fldId
                        fldid = board.fldid
                        fldname = board.name
                        fldtype = board.boardType
                    }
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
    }

    /**
     * Opens the app database for one piece of work and closes it in finally; a failed query gives
     * the fallback.
     */
    private inline fun <T> withDatabase(fallback: T, work: (SQLiteDatabase) -> T): T {
        val adapter = DbAdapter.getInstance()
        return try {
            adapter.open()
            work(adapter.database)
        } catch (e: Exception) {
            fallback
        } finally {
            adapter.close()
        }
    }

    companion object
}
