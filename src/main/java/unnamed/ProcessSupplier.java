/*
 * Supplier that uses its kind value to choose a result: either the process name from the owner's
 * ProcessInfo, or process details looked up for the owner's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProcessSupplier implements Function0 {
    public final int kind;
    public final ProcessState owner;

    public ProcessSupplier(ProcessState processState, int kind) {
        this.kind = kind;
        this.owner = processState;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        ProcessState processState = this.owner;
        // Kind 0 selects the name; every other kind, not just 1, selects the details lookup.
        switch (selector) {
            case 0:
                return ((ProcessInfo) processState.lazyProcessInfo.getValue()).getProcessName();
            default:
                return ProcessInfoHelper.INSTANCE.getMyProcessDetails(processState.context);
        }
    }
}
