/*
 * A provider that, on each get, builds a new ContextualSource from the AdEventHandler taken from
 * source and a shared executor.
 */
package unnamed;

public final class ValueProvider13 implements ObjectProvider {

	public final CompositeResponse source;

	public ValueProvider13(CompositeResponse controllerProvider){
		this.source=controllerProvider;

	}

	public static ValueProvider13 create(CompositeResponse controller){
		return new ValueProvider13(controller);

	}

	@Override
	public final Object get() {
		// source.get() runs on every call, so each ContextualSource wraps whatever source returns
		// at that moment.
		AdEventHandler adEventHandlerController=(AdEventHandler) source.get();

		return new ContextualSource(adEventHandlerController, ExecutorHolder3.executor);
	}
}
