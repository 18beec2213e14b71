/*
 * Turns board-list, cafe-list and suggested-keyword results or failures into calls on one
 * CafeCallback. Successful board results are first filtered by read permission when the role-code
 * setting is on, then narrowed to keyword-notification boards, and an empty outcome is reported as
 * an exception instead of a list. Failures are mapped to a small set of ExceptionCodes, and
 * anything unrecognised collapses to a generic "not exists" code.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.util.BoardListExtractor;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.util.setting.AppSettings;

public class BoardCafeResultHandler {

    public final CafeCallback listener;

    public BoardCafeResultHandler(CafeCallback listener) {
        this.listener = listener;
    }

    public void getBoardSuccess(Boards result) {
        ArrayList<Board> boardList = new ArrayList<>();
        if (result != null) {
            // With the setting on, result's board list is always replaced, even with an empty list
            // when there is no member or no boards.
            if (AppSettings.isReadRolecodeSetting()) {
                // Keep only the boards the member's role code is allowed to read
                ArrayList<Board> newBoardList = new ArrayList<>();
                if (result.getMember() != null && !result.getBoard().isEmpty()) {
                    // Role code and each board's read permission are parsed as decimal ints, so a
                    // non-numeric value throws NumberFormatException. Example: rolecode 3 keeps a
                    // board with readPerm "2" or "3" and drops one with "4".
                    int rolecode = Integer.parseInt(result.getMember().getRolecode());
                    for (Board item : result.getBoard()) {
                        if (Integer.parseInt(item.getReadPerm()) <= rolecode) {
                            newBoardList.add(item);
                        }
                    }
                }
                result.setBoard(newBoardList);
            }
            // Folder names are trimmed before extraction, so the boards sent to the listener carry
            // trimmed names.
            result.trimFolderNames();
            boardList.addAll(BoardListExtractor.getKeywordNotiEnableBoard(result));

        }
        CafeCallback listenerVar = listener;
        // A null result and a result whose filtering left nothing both produce
        // BOARD_LIST_NOT_EXISTS, so onGetBoardList is only called with a non-empty list.
        if (result == null || boardList.isEmpty()) {
            listenerVar.onException(ExceptionCode.BOARD_LIST_NOT_EXISTS);
        } else {
            // Guests get a join-related exception instead of the list, even when boards exist.
            if (result.getMember().isGuest()) {
                listenerVar.onException(ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER);
            } else {
                listenerVar.onGetBoardList(result.getCafeInfo(), boardList);
            }
        }
    }

    public void getCafesSuccess(Cafes result) {
        CafeCallback listenerVar = listener;
        // An empty cafe list is reported the same way as a null result.
        if (result == null || result.getList().size() <= 0) {
            listenerVar.onException(ExceptionCode.CAFE_LIST_NOT_EXISTS);
        } else {
            listenerVar.onGetCafeList(result);
        }
    }

    public void getSuggestKeywordsSuccess(SuggestedKeywords result) {
        listener.onGetSuggestKeywords(result);
    }

    /**
     * Checks run in a fixed order: the nested result code comes first, then five specific codes
     * that are passed through as is, and every other code becomes BOARD_LIST_NOT_EXISTS.
     */
    public void onBoardListFail(Exception exception) {
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
        if (exception instanceof NestedCafeException) {
            NestedCafeException nestedCafeException = (NestedCafeException) exception;
            String code = nestedCafeException.getNestException().getResultCode();
            // The nested code is matched by string equality, so a null result code simply falls
            // through to the later checks.
            if ("20005".equals(code)) {
                 listener.onException(ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS);
                 return;
            }
        }
        ExceptionCode mcafeInternalErrorType = ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR;
        if (mcafeInternalErrorType.equals(exceptionCode)) {
            listener.onException(mcafeInternalErrorType);
            return;
        }
        ExceptionCode mcafeCafeRestrict = ExceptionCode.MCAFE_CAFE_RESTRICT;
        if (mcafeCafeRestrict.equals(exceptionCode)) {
            listener.onException(mcafeCafeRestrict);
            return;
        }
        ExceptionCode mcafeCafeForceExit = ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE;
        if (mcafeCafeForceExit.equals(exceptionCode)) {
            listener.onException(mcafeCafeForceExit);
            return;
        }
        ExceptionCode mcafePrivate = ExceptionCode.MPRIVATE;
        if (mcafePrivate.equals(exceptionCode)) {
            listener.onException(mcafePrivate);
            return;
        }
        ExceptionCode apiNotExists = ExceptionCode.API_CAFE_NOT_EXISTS;
        if (apiNotExists.equals(exceptionCode)) {
            listener.onException(apiNotExists);
            return;
        }
        ExceptionCode longNotVisit = ExceptionCode.MCAFE_LONG_TIME_NO_VISIT;
        if (longNotVisit.equals(exceptionCode)) {
            listener.onException(longNotVisit);
        } else {
            listener.onException(ExceptionCode.BOARD_LIST_NOT_EXISTS);
        }
    }

    /**
     * Only the internal network error is passed through; every other failure is reported as
     * CAFE_LIST_NOT_EXISTS.
     */
    public void onCafesFail(Exception exception) {
        ExceptionCode mcafeInternalErrorType = ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR;
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
        CafeCallback cafeCallback = listener;
        if (mcafeInternalErrorType.equals(exceptionCode)) {
            cafeCallback.onException(mcafeInternalErrorType);
        } else {
            cafeCallback.onException(ExceptionCode.CAFE_LIST_NOT_EXISTS);
        }
    }

    /**
     * Unlike the other failure handlers, this forwards whatever code getExceptionCode derives,
     * with no remapping.
     */
    public void onSuggestKeywordsFail(Exception exception) {
        listener.onException(ExceptionCode.getExceptionCode(exception));
    }
}
