/*
 * Base check that a function descriptor returns an expected type. getReturnType maps the
 * descriptor's built-ins to the expected type, and the check passes when that equals the
 * descriptor's return type. Subclasses supply the type name and that function; invoke defers to
 * Checker.DefaultImpls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public abstract class ReturnTypeChecker implements Checker {
    public final Function1 getReturnType;
    public final String description;

    public ReturnTypeChecker(String str, Function1 function1, DefaultConstructorMarker defaultConstructorMarker) {
        this.getReturnType = function1;
        // The message reads "must return " plus the name; e.g. "Int" gives "must return Int".
        this.description = StringHelpers.concat("must return ", str);
    }

    @Override
    public final String invoke(FunctionDescriptor $this$invoke) {
        return Checker.DefaultImpls.invoke(this, $this$invoke);
    }

    @Override
    public boolean check(FunctionDescriptor functionDescriptor) {
        // getClass throws NullPointerException on a null descriptor before any lookup.
        functionDescriptor.getClass();
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual((Object) functionDescriptor.getReturnType(), (Object) this.getReturnType.invoke(DescriptorUtilsKt.getBuiltIns(functionDescriptor)));
    }

    @Override
    public String getDescription() {
        return this.description;
    }
}
