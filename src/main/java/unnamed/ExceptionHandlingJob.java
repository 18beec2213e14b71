/*
 * Coroutine job attached as a child of the given parent that completes only when complete or
 * completeExceptionally is called. During construction it decides, once, whether it handles
 * exceptions by walking up the chain of parent jobs. The answer is fixed in a final field and
 * reported through getHandlesException.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

public class ExceptionHandlingJob extends JobSupport implements CompletableJobContract {
    public final boolean handlesException;

    public ExceptionHandlingJob(Job parent) {
        super(true);
        // initParentJob must run first so that the parent handle read next reflects the link to
        // the parent.
        initParentJob(parent);
        ParentHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        JobHandleNode parentNode = parentHandle instanceof ChildJobHandle ? (ChildJobHandle) parentHandle : null;
        if (parentNode != null) {
            JobSupport parentJob = parentNode.getJob();
            if (parentJob != null) {
                // walk up the parent chain until some ancestor handles exceptions
                do {
                    // The first ancestor that handles exceptions settles the answer as true. For a
                    // chain job → parent → grandparent where only the grandparent handles them,
                    // the loop takes two steps before returning.
                    if (parentJob.getHandlesException$kotlinx_coroutines_core()) {
                        this.handlesException = true;
                        return;
                    }
                    ParentHandle jobParentHandle = parentJob.getParentHandle$kotlinx_coroutines_core();
                    JobHandleNode jobParent = jobParentHandle instanceof ChildJobHandle ? (ChildJobHandle) jobParentHandle : null;
                    // A parent handle that is not a child handle ends the walk, leaving the result
                    // false.
                    if (jobParent == null) {
                        break;
                    }
                    parentJob = jobParent.getJob();
                } while (parentJob != null);
            }
        }
        this.handlesException = false;
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    /**
     * Returning true means cancelling finishes the job at once rather than waiting for a
     * completion call.
     */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        // Wraps the exception in an ExceptionalCompletion; both methods return the result of
        // makeCompleting, which is false when the job is already completing or complete.
        return makeCompleting$kotlinx_coroutines_core(new ExceptionalCompletion(exception, false, 2, null));
    }
}
