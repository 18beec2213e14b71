/*
 * Bridges a callback-based future to an executor: attaching a completer hands the stored tracer,
 * label, block and live data, plus the completer and the constant 2, to a TaskRunnable4 run on the
 * executor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CompleterAttacher2 implements CompleterAttacher {

    public final Executor executor;

    public final Tracer3 tracer;

    public final String label;

    public final Function0 block;

    public final MutableLiveData liveData;

    public CompleterAttacher2(Executor executor, Tracer3 tracer, String label, Function0 block, MutableLiveData liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.getClass();
        this.executor.execute(new TaskRunnable4(this.tracer, this.label, this.block, this.liveData, completer, 2));
        return Unit.INSTANCE;
    }
}
