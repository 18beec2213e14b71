package net.daum.android.cafe.dao.base.requesthandler;

/**
 * The POST of an article write: like PostRequestHandler, but it waits up to a minute for the
 * answer, since the server stores the article and its attachments before answering.
 */
public class WriteRequestHandler extends PostRequestHandler {
    private static final int WRITE_SOCKET_TIMEOUT_MS = 60000;

    @Override
    protected void initUrlConnectionSetting() {
        initDefaultSetting(WRITE_SOCKET_TIMEOUT_MS);
        initPostSetting();
    }
}
