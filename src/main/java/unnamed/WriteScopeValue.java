/*
 * Wraps a WriteStack as a value whose equality, hash and text form all come from the stack; static
 * _impl helpers work on the raw stack directly. The setters fill arguments of the operation on top
 * of the stack. Its ints and objects occupy the last N slots of intArgs and objectArgs, where N is
 * that operation's getInts or getObjects count, so every index is offset from size minus N.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WriteScopeValue {
    public final WriteStack stack;

    public static final WriteScopeValue box_impl(WriteStack writeStack) {
        return new WriteScopeValue(writeStack);
    }

    public static WriteStack constructor_impl(WriteStack writeStack) {
        return writeStack;
    }

    /**
     * Only another WriteScopeValue holding an equal stack compares equal; a bare WriteStack
     * compares unequal.
     */
    public static boolean equals_impl(WriteStack writeStack, Object obj) {
        if (!(obj instanceof WriteScopeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(writeStack, ((WriteScopeValue) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(WriteStack writeStack, WriteStack writeStack2) {
        return Intrinsics.areEqual(writeStack, writeStack2);
    }

    /**
     * Top operation is the last pushed one, at index opCodesSize - 1, so at least one operation
     * must already be on the stack.
     */
    public static final ComposeNodeBase getOperation_impl(WriteStack writeStack) {
        return writeStack.opCodes[writeStack.opCodesSize - 1];
    }

    public static int hashCode_impl(WriteStack writeStack) {
        return writeStack.hashCode();
    }

    public static final void setInt_impl(WriteStack writeStack, int i, int i2) {
        // Example: if intArgsSize is 5 and the top operation has 2 ints, its slots start at 3, so
        // i = 1 writes intArgs[4]. i must be below the operation's int count, or it overwrites
        // another operation's slot or runs past the end.
        writeStack.intArgs[(writeStack.intArgsSize - getOperation_impl(writeStack).getInts()) + i] = i2;
    }

    public static final void setInts_impl(WriteStack writeStack, int i, int i2, int i3, int i4) {
        // Base offset is computed once and shared by both writes. Each index i and i3 is relative
        // to the top operation's first int slot.
        int ints = writeStack.intArgsSize - getOperation_impl(writeStack).getInts();
        int[] iArr = writeStack.intArgs;
        iArr[i + ints] = i2;
        iArr[ints + i3] = i4;
    }

    public static final void setInts_impl_2(WriteStack writeStack, int i, int i2, int i3, int i4, int i5, int i6) {
        int ints = writeStack.intArgsSize - getOperation_impl(writeStack).getInts();
        int[] iArr = writeStack.intArgs;
        iArr[i + ints] = i2;
        iArr[i3 + ints] = i4;
        iArr[ints + i5] = i6;
    }

    /**
     * Same layout as the int setters, applied to objectArgs: i indexes into the top operation's
     * object slots, counted from objectArgsSize minus getObjects.
     */
    public static final <T> void setObject_sGr0YRc(WriteStack writeStack, int i, T obj) {
        writeStack.objectArgs[(writeStack.objectArgsSize - getOperation_impl(writeStack).getObjects()) + i] = obj;
    }

    public static final <T, U> void setObjects_EsEZvaA(WriteStack writeStack, int i, T obj, int i2, U obj2) {
        // Each object setter computes the base once, then writes each value at its own relative
        // index within the top operation's objects.
        int objects = writeStack.objectArgsSize - getOperation_impl(writeStack).getObjects();
        Object[] objArr = writeStack.objectArgs;
        objArr[i + objects] = obj;
        objArr[objects + i2] = obj2;
    }

    public static final <T, U, V> void setObjects_JOGOPjs(WriteStack writeStack, int i, T obj, int i2, U obj2, int i3, V obj3) {
        int objects = writeStack.objectArgsSize - getOperation_impl(writeStack).getObjects();
        Object[] objArr = writeStack.objectArgs;
        objArr[i + objects] = obj;
        objArr[i2 + objects] = obj2;
        objArr[objects + i3] = obj3;
    }

    public static final <T, U, V, W> void setObjects_fiWQlIY(WriteStack writeStack, int i, T obj, int i2, U obj2, int i3, V obj3, int i4, W obj4) {
        int objects = writeStack.objectArgsSize - getOperation_impl(writeStack).getObjects();
        Object[] objArr = writeStack.objectArgs;
        objArr[i + objects] = obj;
        objArr[i2 + objects] = obj2;
        objArr[i3 + objects] = obj3;
        objArr[objects + i4] = obj4;
    }

    public static String toString_impl(WriteStack stack) {
        return "WriteScope(stack=" + stack + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.stack, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.stack);
    }

    @Override
    public String toString() {
        return toString_impl(this.stack);
    }

    public final WriteStack unbox_impl() {
        return this.stack;
    }

    public WriteScopeValue(WriteStack writeStack) {
        this.stack = writeStack;
    }
}
