/*
 * Immutable state that holds a ParameterizedKey scope and six BigIntegerWrapper values. Each value
 * is set once in the constructor and read back through its own getter. Two views come from the
 * scope: getFlowState and getBaseState both return the scope's key, under different declared
 * types, while getHolder returns the scope object itself. newBuilder hands out a fresh Builder5 on
 * each call.
 */
package unnamed;

public final class ComponentState extends BaseState {

    public final ParameterizedKey scope;

    public final BigIntegerWrapper flow;

    public final BigIntegerWrapper flowDefault;

    public final BigIntegerWrapper flowOther;

    public final BigIntegerWrapper flowFour;

    public final BigIntegerWrapper flowFive;

    public final BigIntegerWrapper flowSix;

    /**
     * Stores every argument exactly as given, with no null checks here.
     */
    public ComponentState(final ParameterizedKey scope, final BigIntegerWrapper flow, final BigIntegerWrapper flowDefault, final BigIntegerWrapper flowOther, final BigIntegerWrapper flowFour, final BigIntegerWrapper flowFive, final BigIntegerWrapper flowSix) {
        this.scope = scope;
        this.flow = flow;
        this.flowDefault = flowDefault;
        this.flowOther = flowOther;
        this.flowFour = flowFour;
        this.flowFive = flowFive;
        this.flowSix = flowSix;
    }

    public static Builder5 newBuilder() {
        return new Builder5();
    }

    @Override
    public final ProtoMessage6 getFlowState() {
        // Returns the same key as getBaseState; only the declared return type, ProtoMessage6,
        // differs.
        return this.scope.getKey();
    }

    public final SubState getBaseState() {
        return this.scope.getKey();
    }

    public final ParameterizedKey getScope() {
        return this.scope;
    }

    public final BigIntegerWrapper getFlow() {
        return this.flow;
    }

    @Override
    public final ServiceBase getHolder() {
        // Returns the scope itself, not its key, unlike getFlowState and getBaseState.
        return this.scope;
    }

    public final BigIntegerWrapper getFlowDefault() {
        return this.flowDefault;
    }

    public final BigIntegerWrapper getFlowOther() {
        return this.flowOther;
    }

    public final BigIntegerWrapper getFlowFour() {
        return this.flowFour;
    }

    public final BigIntegerWrapper getFlowFive() {
        return this.flowFive;
    }

    public final BigIntegerWrapper getFlowSix() {
        return this.flowSix;
    }
}
