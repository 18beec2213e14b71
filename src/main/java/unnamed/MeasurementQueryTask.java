/*
 * One task class for seven measurement queries, chosen by queryType. runQuery asks the owner's
 * measurement service for the matching value and routes the answer to the callback. sendNullResult
 * reports null to that same callback.
 */
package unnamed;

public final class MeasurementQueryTask extends ScionTask {
    /**
     * 0 GMP app id, 1 cached app instance id, 2 event id, 3 screen name, 4 screen class, 5 app
     * instance id; any other value asks for the session id.
     */
    public final int queryType;
    public final ResultCallback14 callback;
    public final MeasurementOwner measurementOwner;

    public MeasurementQueryTask(MeasurementOwner measurementOwner, ResultCallback14 resultCallback, int queryType) {
        this.queryType = queryType;
        this.callback = resultCallback;
        this.measurementOwner = measurementOwner;
        super(measurementOwner, true);
    }

    @Override
    public final void sendNullResult() {
        // Every branch makes the same call, so null reaches the callback whatever queryType is.
        switch (queryType) {
            case 0:
                callback.onResult(null);
                return;
            case 1:
                callback.onResult(null);
                return;
            case 2:
                callback.onResult(null);
                return;
            case 3:
                callback.onResult(null);
                return;
            case 4:
                callback.onResult(null);
                return;
            case 5:
                callback.onResult(null);
                return;
            default:
                callback.onResult(null);
                return;
        }
    }

    @Override
    public final void runQuery() {
        // The service is read from the owner when the query runs, not at construction, so each run
        // uses whatever service the owner holds at that moment, and each run passes it through
        // Preconditions2.checkNotNull first.
        switch (queryType) {
            case 0:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getGmpAppId(callback);
                break;
            case 1:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getCachedAppInstanceId(callback);
                break;
            case 2:
                Preconditions2.checkNotNull(measurementOwner.measurementService).generateEventId(callback);
                break;
            case 3:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getCurrentScreenName(callback);
                break;
            case 4:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getCurrentScreenClass(callback);
                break;
            case 5:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getAppInstanceId(callback);
                break;
            default:
                Preconditions2.checkNotNull(measurementOwner.measurementService).getSessionId(callback);
                break;
        }
    }
}
