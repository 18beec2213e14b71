/*
 * Exposes one of thirty ProbeChecks boolean checks as a no-argument function. The kind number
 * fixed at construction picks the check, and each invoke runs that check again and returns its
 * boolean result boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanProbe implements Function0 {
    /**
     * Values 0 to 28 select the check with the same number. Any other value, including negatives
     * and numbers above 28, selects check29.
     */
    public final int kind;

    public BooleanProbe(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is cached, so two calls can return different results if the underlying check changes
     * its answer between them.
     */
    @Override
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = ProbeChecks.check0();
                break;
            case 1:
                result = ProbeChecks.check1();
                break;
            case 2:
                result = ProbeChecks.check2();
                break;
            case 3:
                result = ProbeChecks.check3();
                break;
            case 4:
                result = ProbeChecks.check4();
                break;
            case 5:
                result = ProbeChecks.check5();
                break;
            case 6:
                result = ProbeChecks.check6();
                break;
            case 7:
                result = ProbeChecks.check7();
                break;
            case 8:
                result = ProbeChecks.check8();
                break;
            case 9:
                result = ProbeChecks.check9();
                break;
            case 10:
                result = ProbeChecks.check10();
                break;
            case 11:
                result = ProbeChecks.check11();
                break;
            case 12:
                result = ProbeChecks.check12();
                break;
            case 13:
                result = ProbeChecks.check13();
                break;
            case 14:
                result = ProbeChecks.check14();
                break;
            case 15:
                result = ProbeChecks.check15();
                break;
            case 16:
                result = ProbeChecks.check16();
                break;
            case 17:
                result = ProbeChecks.check17();
                break;
            case 18:
                result = ProbeChecks.check18();
                break;
            case 19:
                result = ProbeChecks.check19();
                break;
            case 20:
                result = ProbeChecks.check20();
                break;
            case 21:
                result = ProbeChecks.check21();
                break;
            case 22:
                result = ProbeChecks.check22();
                break;
            case 23:
                result = ProbeChecks.check23();
                break;
            case 24:
                result = ProbeChecks.check24();
                break;
            case 25:
                result = ProbeChecks.check25();
                break;
            case 26:
                result = ProbeChecks.check26();
                break;
            case 27:
                result = ProbeChecks.check27();
                break;
            case 28:
                result = ProbeChecks.check28();
                break;
            // For example, kind 29, kind 30 and kind -1 all end up here and run check29.
            default:
                result = ProbeChecks.check29();
                break;
        }
        // The result is boxed because Function0 returns Object, so callers must cast the result
        // back to Boolean.
        return Boolean.valueOf(result);
    }
}
