/*
 * Receives events for HTTP/2 streams identified by stream id: data from a StreamSource, header
 * blocks, request headers, and resets with an okhttp ErrorCode. CANCEL is a shared
 * CancellingStreamEventObserver instance.
 */
package unnamed;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public interface StreamEventObserver {

   StreamEventObserverCompanion Companion = StreamEventObserverCompanion.INSTANCE;


   StreamEventObserver CANCEL = new CancellingStreamEventObserver();

   boolean onData(int streamId, StreamSource source, int byteCount, boolean inFinished);

   boolean onHeaders(int streamId, List<HeaderField> headerBlock, boolean inFinished);

   boolean onRequest(int streamId, List<HeaderField> requestHeaders);

   void onReset(int streamId, ErrorCode errorCode);

}
