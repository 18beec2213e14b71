/*
 * Singleton function check reporting "must be a member or an extension function". It passes when
 * the descriptor has a dispatch receiver, an extension receiver or both, and fails only when both
 * are null.
 */
package unnamed;

public final class MemberOrExtensionCondition extends FunctionCheck {
    public static final MemberOrExtensionCondition INSTANCE = new MemberOrExtensionCondition("must be a member or an extension function", null);

    public MemberOrExtensionCondition(String str, ConstructorMarker marker) {
        super(str, marker);
    }

    @Override // unnamed.FunctionCheck
    public boolean check(FunctionDescriptor2 functionDescriptor) {
        functionDescriptor.getClass();
        return (functionDescriptor.getDispatchReceiverParameter() == null && functionDescriptor.getExtensionReceiverParameter() == null) ? false : true;
    }
}
