/*
 * Deferred call that stores three strings and a kind selector, and on invoke forwards the strings,
 * in order, to one of two static methods of class j.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final int kind;

    public DeferredInvoker(String first, String second, String third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        String third = this.thirdArg;
        String second = this.secondArg;
        String first = this.firstArg;
        // Kind 0 selects a; every other kind, negatives included, falls through to b.
        switch (currentKind) {
            case 0:
                return com.naver.gfpsdk.j.a(first, second, third);
            default:
                return com.naver.gfpsdk.j.b(first, second, third);
        }
    }
}
