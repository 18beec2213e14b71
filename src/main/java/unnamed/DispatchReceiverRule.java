/*
 * Function check that passes only for declarations whose getDispatchReceiverParameter() returns
 * non-null; the shared INSTANCE pairs it with its failure message.
 */
package unnamed;

public final class DispatchReceiverRule extends FunctionCheck {
    public static final DispatchReceiverRule INSTANCE = new DispatchReceiverRule("must be a member function", null);

    public DispatchReceiverRule(String str, ConstructorMarker marker) {
        super(str, marker);
    }

    @Override // unnamed.FunctionCheck
    public boolean check(FunctionDecl functionDescriptor) {
        return functionDescriptor.getDispatchReceiverParameter() != null;
    }
}
