/*
 * Transformer that logs its byte array input through the action handler, using a newly created log
 * entry and the flag set to true. It always returns null.
 */
package unnamed;

public final class LogBytesHandler implements Transformer {

    public final ActionHandler handler;

    public LogBytesHandler(ActionHandler actionHandler) {
        this.handler = actionHandler;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bArr = (byte[]) obj;
        LogEntry logEntry = LogEntryFactory.create();
        this.handler.logBytes(logEntry, bArr, true);
        return null;
    }
}
