/*
 * Base for a coroutine that is also its own Job. Construction can link it to the parent context's
 * Job, and it stores the parent context with itself added. resumeWith turns the body's result into
 * a completion state. v splits a final state between the onCompleted and onCancelled hooks, which
 * do nothing until a subclass overrides them. Exceptions reported at completion go to the
 * context's exception handling, and start launches a block under a given CoroutineStart.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public abstract class AdRenderer extends JobSupport implements CoroutineScope, StandaloneCoroutine {
    public final CoroutineContext context;

    public AdRenderer(final CoroutineContext parentContext, final boolean registerWithParent, final boolean active) {
        super(active);
        if (registerWithParent) {
            // The parent's Job, looked up by Job.Key, is passed to p only when registerWithParent
            // is true.
            p((Job) parentContext.get(Job.Key));
        }
        // Adding this to the context replaces any parent Job under the same key, so code that
        // reads the Job from getContext finds this coroutine.
        this.context = parentContext.plus(this);
    }

    public static void getContext$annotations() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        final String coroutineName = CoroutineNames.getCoroutineName(context);
        if (coroutineName == null) {
            return super.nameString$kotlinx_coroutines_core();
        }
        // For a context named loader this yields "loader": followed by the base name string.
        return '\"' + coroutineName + "\":" + super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String f() {
        return DebugStrings.getClassSimpleName(this) + " was cancelled";
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(final Throwable throwable) {
        ExceptionHandling.handleCoroutineException(this.context, throwable);
    }

    @Override
    public final void v(final Object o) {
        if (o instanceof CompletedExceptionally) {
            final CompletedExceptionally completedExceptionally = (CompletedExceptionally) o;
            onCancelled(completedExceptionally.cause, completedExceptionally.getHandled());
        } else {
            onCompleted(o);
        }
    }

    public void onCompleted(final Object o) {
    }

    public void onCancelled(final Throwable ex, final boolean n) {
    }

    @Override
    public final void resumeWith(final Object obj) {
        final Object makeCompletingOnce = this.makeCompletingOnce$kotlinx_coroutines_core(StateMachineKt.toState(obj));
        // While children are still running there is no final state yet, so nothing is handed on
        // from here.
        if (makeCompletingOnce == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        this.b(makeCompletingOnce);
    }

    public final <R> void start(final CoroutineStart coroutineStart, final R r, final Function2 block) {
        coroutineStart.invoke(block, r, this);
    }
}
