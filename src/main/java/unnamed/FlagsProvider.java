/*
 * Exposes a fixed set of long, boolean and String flag values through static getters, all backed
 * by one DefaultFlagSet. The Guava supplier made by Suppliers.ofInstance always returns the object
 * it was given, so every getter reads from the same DefaultFlagSet, created when this class is
 * initialized. The getters hold no state of their own: each one calls instance.get() again and
 * forwards to the getter of the same name and type on FlagSet2. Callers can also use the instance
 * directly as a ValueProvider3 and read the whole flag set at once.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagsProvider implements ValueProvider3 {

    /**
     * Shared instance that every static getter goes through. Code that needs the provider object
     * rather than a single value should use this instead of creating another provider.
     */
    public static final FlagsProvider instance = new FlagsProvider();

    /**
     * Holds the flag source. Since it is made with ofInstance, the same DefaultFlagSet is returned
     * on every call and nothing is recomputed between reads.
     */
    public final ValueProvider3 delegate = Suppliers.ofInstance(new DefaultFlagSet());

    /**
     * Each static getter has this shape: fetch the flag set through instance.get(), then read one
     * value. A new getter added on FlagSet2 needs a matching static method here to be reachable
     * this way.
     */
    public static long getLongFlag1() {
        return instance.get().getLongFlag1();
    }

    public static long getLongFlag2() {
        return instance.get().getLongFlag2();
    }

    public static long getLongFlag3() {
        return instance.get().getLongFlag3();
    }

    public static long getLongFlag4() {
        return instance.get().getLongFlag4();
    }

    /**
     * Boolean flags use the same path as the long ones. Only the return type changes, matching the
     * FlagSet2 getter.
     */
    public static boolean getBooleanFlag5() {
        return instance.get().getBooleanFlag5();
    }

    /**
     * String flags are returned exactly as FlagSet2 gives them, with no defaulting or trimming
     * here.
     */
    public static String getStringFlag6() {
        return instance.get().getStringFlag6();
    }

    public static long getLongFlag7() {
        return instance.get().getLongFlag7();
    }

    public static long getLongFlag8() {
        return instance.get().getLongFlag8();
    }

    public static long getLongFlag9() {
        return instance.get().getLongFlag9();
    }

    public static long getLongFlag10() {
        return instance.get().getLongFlag10();
    }

    public static long getLongFlag11() {
        return instance.get().getLongFlag11();
    }

    public static long getLongFlag12() {
        return instance.get().getLongFlag12();
    }

    public static long getLongFlag13() {
        return instance.get().getLongFlag13();
    }

    public static long getLongFlag14() {
        return instance.get().getLongFlag14();
    }

    public static String getStringFlag15() {
        return instance.get().getStringFlag15();
    }

    public static String getStringFlag16() {
        return instance.get().getStringFlag16();
    }

    public static long getLongFlag17() {
        return instance.get().getLongFlag17();
    }

    public static long getLongFlag18() {
        return instance.get().getLongFlag18();
    }

    public static long getLongFlag19() {
        return instance.get().getLongFlag19();
    }

    public static long getLongFlag20() {
        return instance.get().getLongFlag20();
    }

    public static long getLongFlag21() {
        return instance.get().getLongFlag21();
    }

    public static long getLongFlag22() {
        return instance.get().getLongFlag22();
    }

    public static long getLongFlag23() {
        return instance.get().getLongFlag23();
    }

    public static long getLongFlag24() {
        return instance.get().getLongFlag24();
    }

    public static long getLongFlag25() {
        return instance.get().getLongFlag25();
    }

    public static long getLongFlag26() {
        return instance.get().getLongFlag26();
    }

    public static long getLongFlag27() {
        return instance.get().getLongFlag27();
    }

    public static String getStringFlag28() {
        return instance.get().getStringFlag28();
    }

    public static long getLongFlag29() {
        return instance.get().getLongFlag29();
    }

    public static String getStringFlag30() {
        return instance.get().getStringFlag30();
    }

    public static String getStringFlag31() {
        return instance.get().getStringFlag31();
    }

    public static String getStringFlag32() {
        return instance.get().getStringFlag32();
    }

    public static long getLongFlag33() {
        return instance.get().getLongFlag33();
    }

    public static long getLongFlag34() {
        return instance.get().getLongFlag34();
    }

    public static long getLongFlag35() {
        return instance.get().getLongFlag35();
    }

    public static long getLongFlag36() {
        return instance.get().getLongFlag36();
    }

    public static long getLongFlag37() {
        return instance.get().getLongFlag37();
    }

    public static long getLongFlag38() {
        return instance.get().getLongFlag38();
    }

    public static long getLongFlag39() {
        return instance.get().getLongFlag39();
    }

    public static long getLongFlag40() {
        return instance.get().getLongFlag40();
    }

    public static long getLongFlag41() {
        return instance.get().getLongFlag41();
    }

    public static long getLongFlag42() {
        return instance.get().getLongFlag42();
    }

    public static long getLongFlag43() {
        return instance.get().getLongFlag43();
    }

    public static long getLongFlag44() {
        return instance.get().getLongFlag44();
    }

    public static long getLongFlag45() {
        return instance.get().getLongFlag45();
    }

    public static long getLongFlag46() {
        return instance.get().getLongFlag46();
    }

    public static long getLongFlag47() {
        return instance.get().getLongFlag47();
    }

    public static long getLongFlag48() {
        return instance.get().getLongFlag48();
    }

    public static long getLongFlag49() {
        return instance.get().getLongFlag49();
    }

    public static String getStringFlag50() {
        return instance.get().getStringFlag50();
    }

    public static long getLongFlag51() {
        return instance.get().getLongFlag51();
    }

    public static String getStringFlag52() {
        return instance.get().getStringFlag52();
    }

    public static long getLongFlag53() {
        return instance.get().getLongFlag53();
    }

    /**
     * Like the other boolean getters, this takes no arguments and has no fallback value, so its
     * result depends entirely on DefaultFlagSet.
     */
    public static boolean getBooleanFlag54() {
        return instance.get().getBooleanFlag54();
    }

    public static long getLongFlag55() {
        return instance.get().getLongFlag55();
    }

    public static String getStringFlag56() {
        return instance.get().getStringFlag56();
    }

    public static long getLongFlag57() {
        return instance.get().getLongFlag57();
    }

    public static String getStringFlag58() {
        return instance.get().getStringFlag58();
    }

    public static String getStringFlag59() {
        return instance.get().getStringFlag59();
    }

    public static long getLongFlag60() {
        return instance.get().getLongFlag60();
    }

    public static boolean getBooleanFlag61() {
        return instance.get().getBooleanFlag61();
    }

    public static long getLongFlag62() {
        return instance.get().getLongFlag62();
    }

    public static long getLongFlag63() {
        return instance.get().getLongFlag63();
    }

    public static String getStringFlag64() {
        return instance.get().getStringFlag64();
    }

    public static String getStringFlag65() {
        return instance.get().getStringFlag65();
    }

    public static long getLongFlag66() {
        return instance.get().getLongFlag66();
    }

    public static String getStringFlag67() {
        return instance.get().getStringFlag67();
    }

    public static long getLongFlag68() {
        return instance.get().getLongFlag68();
    }

    public static long getLongFlag69() {
        return instance.get().getLongFlag69();
    }

    public static long getLongFlag70() {
        return instance.get().getLongFlag70();
    }

    public static long getLongFlag71() {
        return instance.get().getLongFlag71();
    }

    public static long getLongFlag72() {
        return instance.get().getLongFlag72();
    }

    public static long getLongFlag73() {
        return instance.get().getLongFlag73();
    }

    public static long getLongFlag74() {
        return instance.get().getLongFlag74();
    }

    public static long getLongFlag75() {
        return instance.get().getLongFlag75();
    }

    public static long getLongFlag76() {
        return instance.get().getLongFlag76();
    }

    /**
     * The last getter. Like every getter above, it resolves through get() on each call rather than
     * caching the value in a static field.
     */
    public static long getLongFlag77() {
        return instance.get().getLongFlag77();
    }

    @Override
    public FlagSet2 get() {
        return (FlagSet2) delegate.get();
    }
}
