/*
 * Holds shared direction heuristics. LTR and RTL take no rule, FIRSTSTRONG_LTR, FIRSTSTRONG_RTL
 * and ANYRTL_LTR each pair a rule with a boolean, and LOCALE is taken from the locale.
 */
package unnamed;

/** Utilities for character direction estimation. */
public abstract class BidiPolicies {

    /**
     * The two variants of each rule differ only in the boolean argument.
     */
    public static final DirectionHeuristic LTR = new EnabledDelegate(null, false);
    public static final DirectionHeuristic RTL = new EnabledDelegate(null, true);

    public static final DirectionHeuristic FIRSTSTRONG_LTR = new EnabledDelegate(FirstStrongRule.INSTANCE, false);
    public static final DirectionHeuristic FIRSTSTRONG_RTL = new EnabledDelegate(FirstStrongRule.INSTANCE, true);
    public static final DirectionHeuristic ANYRTL_LTR = new EnabledDelegate(AnyRtlRule.INSTANCE, false);
    public static final DirectionHeuristic LOCALE = LocaleDirectionHeuristic.INSTANCE;

}
