/*
 * Opens the screen for one board of a cafe from a group code and folder id. load() sends schedule
 * boards straight to ScheduleListActivity; for other boards it uses the Board it was given or,
 * without one, fetches the cafe's board list and picks the board whose fldid matches.
 * startActivity then opens a link board's address, either through HttpUrlScheme or the in-app web
 * browser, opens any other board in CafeActivity, or shows an error screen when no board matched.
 * The static isLoading flag is shared by every instance and blocks new loads while a board-list
 * request is pending.
 */
package net.daum.android.cafe.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.net.ConnectException;
import java.net.UnknownHostException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeErrorActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.resoruce.CafeString;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;
import net.daum.android.cafe.util.scheme.HttpUrlScheme;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.functions.Action1;

public class BoardLoader {

    private final Activity activity;
    private final String grpcode;
    private final String fldid;
    private final String fldType;
    private Board board;

    private CafeApi cafeService;
    private RetrofitManager retrofitManager;

    /**
     * Set only by requestBoard and cleared in both of its callbacks; while it is true, load() on
     * any instance returns without doing anything.
     */
    private static boolean isLoading;

    private BoardLoader(Activity activity, String grpcode, String fldid, String fldType) {
        this.activity = activity;
        this.fldid = fldid;
        this.fldType = fldType;
        this.grpcode = grpcode;
        this.cafeService = RetrofitServiceFactory.getCafeApi();
        this.retrofitManager = new RetrofitManager();
    }

    /**
     * This constructor leaves cafeService and retrofitManager unset; load() uses them only through
     * requestBoard, which it calls only when board is null, and board here is the non-null
     * argument.
     */
    private BoardLoader(Activity activity, String grpcode, Board board) {
        this.activity = activity;
        this.fldid = board.getFldid();
        this.fldType = board.getBoardType();
        this.grpcode = grpcode;
        this.board = board;
    }

    public void load() {
        // Missing grpcode, fldid or activity makes the call a no-op, as does a pending request
        // from any instance.
        if (isLoading() || grpcode == null || fldid == null || activity == null)
            return;

        // Schedule boards are routed by fldType before any board lookup, so no network request is
        // made; the name passed is empty when no Board was given.
        if (BoardType.SCHEDULE.equals(fldType)) {
            String fldName = board != null ? board.getName() : "";
            startScheduleActivity(grpcode, fldid, fldName);
        } else {
            if (board == null) {
                requestBoard();
            } else {
                startActivity(board);
            }
        }

    }

    private void startScheduleActivity(String grpcode, String fldid, String fldname) {
        Intent intent = new Intent(activity, ScheduleListActivity.class);
        intent.putExtra("grpcode", grpcode);
        intent.putExtra("fldid", fldid);
        intent.putExtra("fldname", fldname);
        intent.putExtra("fromShortcut", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    private void requestBoard() {
        setLoading(true);
        retrofitManager.subscribe(cafeService.getBoardsList(grpcode), new Action1<Boards>() {
            @Override
            public void call(Boards boards) {
                // If the activity is gone, the flag is cleared and nothing is started.
                if (activity == null || activity.isFinishing()) {
                    setLoading(false);
                    unsubscribe();
                    return;
                }

                // A null result fails this check, so no screen opens and only the loading flag is
                // cleared.
                if (boards instanceof Boards) {
                    // matchBoard returns null when no board has this fldid, which startActivity
                    // turns into the BOARD_NOT_VALID error screen.
                    board = matchBoard(fldid, boards);
                    startActivity(board);
                }
                setLoading(false);
            }

            private Board matchBoard(String fldid, Boards boards) {
                Board matchedBoard = null;
                for (Board board : boards.getBoard()) {
                    // The first board with an equal fldid wins; later duplicates are ignored.
                    if (board.getFldid().equals(fldid)) {
                        matchedBoard = board;
                        break;
                    }
                }
                if (matchedBoard == null) {
                    return null;
                }
                return matchedBoard;
            }

        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable error) {
                if (activity == null || activity.isFinishing()) {
                    setLoading(false);
                    unsubscribe();
                    return;
                }

                setLoading(false);

                // Server errors wrapped in NestedCafeException open the error screen; host-lookup
                // and connection failures show a toast; other errors only clear the flag.
                if (error instanceof NestedCafeException) {
                    NestedCafeException exception = (NestedCafeException) error;
                    startErrorActivity(exception);
                } else if (error instanceof UnknownHostException || error instanceof ConnectException) {
                    ToastUtil.showToast(activity, CafeString.getInstance().unknown_host_exception);
                }
            }
        });
    }

    private synchronized boolean isLoading() {
        return isLoading;
    }

    private synchronized void setLoading(boolean isLoading) {
        BoardLoader.isLoading = isLoading;
    }

    private void startActivity(Board board) {
        if (board == null) {
            CafeErrorActivity.intent(activity)
                    .errorLayoutType(ErrorLayoutType.BOARD_NOT_VALID)
                    .start();
            return;
        }

        if (board.isLinkBoard()) {
            // Addresses that HttpUrlScheme recognises as http URLs are opened through their
            // matched scheme handler; anything else, including a null description, goes to the web
            // browser as is.
            if (board.getFldDesc() != null && HttpUrlScheme.isHttpScheme(Uri.parse(board.getFldDesc()))) {
                HttpUrlScheme.getUrlPattern(Uri.parse(board.getFldDesc()))
                        .startScheme(activity);
            } else {
                WebBrowserActivity.intent(activity)
                        .url(board.getFldDesc())
                        .type(WebBrowserActivity.Type.Default)
                        .start();
            }
        } else {
            // Uses the loader's own grpcode and fldid, which equal the matched board's fldid when
            // the board came from requestBoard.
            CafeActivity.intent(activity)
                    .startFragment(CafeFragmentType.BOARD)
                    .grpCode(grpcode)
                    .fldId(fldid)
                    .start();
        }
    }

    private void startErrorActivity(NestedCafeException exception) {
        if (exception != null) {
            ErrorLayoutType errorLayoutType = exception.getExceptionCode().getErrorLayoutType();
            // Exception codes without a layout type fall back to INTERNAL_ERROR.
            if (errorLayoutType != null) {
                CafeErrorActivity.intent(activity)
                        .errorLayoutType(errorLayoutType)
                        .start();
            } else {
                CafeErrorActivity.intent(activity)
                        .errorLayoutType(ErrorLayoutType.INTERNAL_ERROR)
                        .start();
            }
        }
    }

    private void unsubscribe() {
        retrofitManager.unsubscribeAll();
    }

    /**
     * Each call builds a fresh loader; the loading flag is still shared through the static field.
     */
    public static BoardLoader getInstance(Activity activity, String grpcode, String fldid, String fldType) {
        return new BoardLoader(activity, grpcode, fldid, fldType);
    }

    public static BoardLoader getInstance(Activity activity, String grpcode, Board board) {
        return new BoardLoader(activity, grpcode, board);
    }
}
