/*
 * Completes a ResultSink from a Play services Status: on success it sets the given result, and on
 * failure it sets an exception built by StatusExceptions.fromStatus. The ApiMetadata overloads
 * ignore the metadata and forward their other arguments. The result-less overloads pass null as
 * the result. The try variants return the sink's trySet outcome instead of assuming the sink is
 * still unset.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class TaskResultUtils {
    public static void setResultOrApiException(Status status, ResultSink resultSink, ApiMetadata apiMetadata) {
        setResultOrApiException(status, resultSink);
    }

    public static void setResultOrApiException(Status status, ResultSink resultSink) {
        // The Object cast selects the generic three-argument overload, so success completes the
        // sink with null.
        setResultOrApiException(status, (Object) null, resultSink);
    }

    public static <ResultT> void setResultOrApiException(Status status, ResultT result, ResultSink resultSink, ApiMetadata apiMetadata) {
        setResultOrApiException(status, result, resultSink);
    }

    public static <ResultT> boolean trySetResultOrApiException(Status status, ResultT result, ResultSink resultSink, ApiMetadata apiMetadata) {
        return trySetResultOrApiException(status, result, resultSink);
    }

    public static <ResultT> void setResultOrApiException(Status status, ResultT result, ResultSink resultSink) {
        if (status.isSuccess()) {
            resultSink.setResult(result);
        } else {
            resultSink.setException(StatusExceptions.fromStatus(status));
        }
    }

    @Deprecated
    public static Task toVoidTaskThatFailsOnFalse(Task task) {
        // Returns a continuation of the task whose result is produced by UnregisterResultMapper.
        return task.continueWith(new UnregisterResultMapper());
    }

    public static <ResultT> boolean trySetResultOrApiException(Status status, ResultT result, ResultSink resultSink) {
        if (status.isSuccess()) {
            return resultSink.trySetResult(result);
        }
        return resultSink.trySetException(StatusExceptions.fromStatus(status));
    }
}
