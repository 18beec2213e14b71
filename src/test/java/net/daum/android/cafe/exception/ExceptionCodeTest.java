/*
 * Checks how ExceptionCode picks an ErrorLayoutType for a failure. The choice can come from the
 * throwable's type, from the cause that a DAOException wraps, from a profile result code together
 * with an optional throwable, or from a per-code board mapping. The tests also check which codes
 * hide the tab bar. The tests run under Robolectric with MainApplication as the application, and
 * each assertion is an independent lookup with no shared state.
 */
package net.daum.android.cafe.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

/** Failures are turned into the error screen that the cafe, board and profile screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ExceptionCodeTest {

    @Test
    public void failuresChooseTheirErrorLayout() {
        // The cast gives the argument the static type Throwable, which is the type Java uses to
        // choose the method; the IllegalStateException case below passes its exception without a
        // cast.
        assertEquals(ErrorLayoutType.BAD_NETWORK, ExceptionCode.getErrorLayoutType((Throwable) new IOException()));
        assertEquals(ErrorLayoutType.API_RESULT_CONTENT_TYPE_EXCEPTION,
                ExceptionCode.getErrorLayoutType((Throwable) new ApiResponseContentTypeException("html", "<html>")));
        // A DAOException is judged by its cause: an IOException cause gives BAD_NETWORK, and a
        // cause whose message is MCAFE_NOT_EXISTS gives CAFE_NOT_EXIST.
        assertEquals(ErrorLayoutType.BAD_NETWORK,
                ExceptionCode.getErrorLayoutType((Throwable) new DAOException("url", new IOException("down"))));
        assertEquals(ErrorLayoutType.CAFE_NOT_EXIST,
                ExceptionCode.getErrorLayoutType((Throwable) new DAOException("url", new RuntimeException("MCAFE_NOT_EXISTS"))));
        // An Error such as OutOfMemoryError falls to INTERNAL_ERROR, as do an
        // IllegalStateException and the layout type of MCAFE_NOT_AUTHENTICATED_BBS.
        assertEquals(ErrorLayoutType.INTERNAL_ERROR, ExceptionCode.getErrorLayoutType((Throwable) new OutOfMemoryError()));
        assertEquals(ErrorLayoutType.INTERNAL_ERROR, ExceptionCode.getErrorLayoutType(new IllegalStateException()));
        assertEquals(ErrorLayoutType.INTERNAL_ERROR, ExceptionCode.MCAFE_NOT_AUTHENTICATED_BBS.getErrorLayoutType());
    }

    @Test
    public void profileCodesMeanNotJoinedOrNoSuchMember() {
        // Code 20019 gives MEMBER_NOT_JOIN_MEMBER and 200 gives MEMBER_NOT_EXIST. 500 gives
        // INTERNAL_ERROR, unless the throwable passed in is an ApiResponseContentTypeException,
        // which then decides the result.
        assertEquals(ErrorLayoutType.MEMBER_NOT_JOIN_MEMBER, ExceptionCode.getErrorLayoutTypeForProfile(20019, null));
        assertEquals(ErrorLayoutType.MEMBER_NOT_EXIST, ExceptionCode.getErrorLayoutTypeForProfile(200, null));
        assertEquals(ErrorLayoutType.INTERNAL_ERROR, ExceptionCode.getErrorLayoutTypeForProfile(500, null));
        assertEquals(ErrorLayoutType.API_RESULT_CONTENT_TYPE_EXCEPTION,
                ExceptionCode.getErrorLayoutTypeForProfile(500, new ApiResponseContentTypeException("html", "")));
    }

    @Test
    public void boardErrorsAreInvalidBlockedOrNetwork() {
        // MCAFE_FOLDER_DELREADY and MCAFE_BBS_PERMIT_NOREAD both give BOARD_NOT_VALID,
        // MCAFE_BBS_ADMIN_DEL_IM gives BOARD_BLOCKED, and MCAFE_NOT_EXISTS falls to INTERNAL_ERROR
        // for boards.
        assertEquals(ErrorLayoutType.BOARD_NOT_VALID, ExceptionCode.MCAFE_FOLDER_DELREADY.getErrorLayoutTypeForBoard());
        assertEquals(ErrorLayoutType.BOARD_NOT_VALID, ExceptionCode.MCAFE_BBS_PERMIT_NOREAD.getErrorLayoutTypeForBoard());
        assertEquals(ErrorLayoutType.BOARD_BLOCKED, ExceptionCode.MCAFE_BBS_ADMIN_DEL_IM.getErrorLayoutTypeForBoard());
        assertEquals(ErrorLayoutType.BAD_NETWORK, ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.getErrorLayoutTypeForBoard());
        assertEquals(ErrorLayoutType.INTERNAL_ERROR, ExceptionCode.MCAFE_NOT_EXISTS.getErrorLayoutTypeForBoard());
        // MCAFE_FOLDER_DELREADY hides the tab bar, while MCAFE_NOT_EXISTS does not.
        assertTrue(ExceptionCode.MCAFE_FOLDER_DELREADY.isHideTabbarException());
        assertFalse(ExceptionCode.MCAFE_NOT_EXISTS.isHideTabbarException());
    }
}
