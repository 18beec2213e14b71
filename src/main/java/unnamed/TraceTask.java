/*
 * Trace context that can also sit in a coroutine context as a thread-local element, whose update
 * and restore hooks do nothing, so dispatch changes no thread state. It keeps its tracer,
 * category, name and flow ids in its own fields, also given to the superclass, and its getters and
 * setters override TraceContext's to use these fields.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class TraceTask extends TraceContext implements ThreadLocalContextElement<Unit> {
    public String category;
    public final List<Long> flowIds;
    public String name;
    public final Tracer2 tracer;

    /**
     * Nothing to undo, since updateThreadContext changes no state.
     */
    @Override // unnamed.ThreadLocalContextElement
    public void restoreThreadContext(CoroutineContext coroutineContext, Unit unit) {
    }

    /**
     * Returns Unit, which is passed back to restoreThreadContext.
     */
    @Override // unnamed.ThreadLocalContextElement
    public Unit updateThreadContext(CoroutineContext coroutineContext) {
        return Unit.INSTANCE;
    }

    /**
     * The same values go to the superclass and to this class's fields; only category and name can
     * change later.
     */
    public TraceTask(Tracer2 tracer2, String str, String str2, List<Long> list) {
        super(tracer2, str, str2, list);
        this.tracer = tracer2;
        this.category = str;
        this.name = str2;
        this.flowIds = list;
    }

    @Override // unnamed.TraceContext
    public Tracer2 getTracer$tracing() {
        return this.tracer;
    }

    @Override // unnamed.TraceContext
    public String getCategory() {
        return this.category;
    }

    @Override // unnamed.TraceContext
    public String getName() {
        return this.name;
    }

    @Override // unnamed.TraceContext
    public List<Long> getFlowIds() {
        return this.flowIds;
    }

    /**
     * Setters change only this class's fields, not the values given to the superclass at
     * construction.
     */
    @Override // unnamed.TraceContext
    public void setCategory(String str) {
        this.category = str;
    }

    @Override // unnamed.TraceContext
    public void setName(String str) {
        this.name = str;
    }
}
