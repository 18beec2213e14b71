/*
 * Fixed coroutine stack frame pairing a caller frame with a StackTraceElement, so a chain of these
 * can be walked by following getCallerFrame from frame to frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class StackTraceFrame implements CoroutineStackFrame {
    
    public final CoroutineStackFrame callerFrame;
    public final StackTraceElement traceElement;

    public StackTraceFrame(CoroutineStackFrame callerFrame, StackTraceElement traceElement) {
        this.callerFrame = callerFrame;
        this.traceElement = traceElement;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return this.traceElement;
    }
}
