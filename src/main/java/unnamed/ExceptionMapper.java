/*
 * Handles an UnknownHostException from its owner's request. It records event 20007 on the owner's
 * eventRecorder and returns NetworkRequestHandler.resultForError(13); any other input fails the
 * cast.
 */
package unnamed;

import java.net.UnknownHostException;

public final class ExceptionMapper implements ApplyFunction {
    public final NetworkRequestHandler owner;

    public ExceptionMapper(NetworkRequestHandler networkRequestHandler) {
        this.owner = networkRequestHandler;
    }

    @Override
    public final Object apply(Object obj) {
        UnknownHostException it = (UnknownHostException) obj;
        this.owner.eventRecorder.zzb(20007);
        return NetworkRequestHandler.resultForError(13);
    }
}
