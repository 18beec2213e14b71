/*
 * Wraps a Composer so that node properties are applied only when needed. The static *_impl methods
 * do the work on a raw Composer, and the instance methods forward to them. The set and update
 * methods compare the new value with the composer's remembered value and act only while inserting
 * or when the value has changed. The init methods act only while inserting, and reconcile applies
 * every time. Equality and hash follow the wrapped Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.DeprecationLevel;

public final class ComposerUpdater {
    public final Composer composer;

    public ComposerUpdater(Composer composer) {
        this.composer = composer;
    }

    public static final ComposerUpdater box_impl(Composer composer) {
        return new ComposerUpdater(composer);
    }

    /**
     * Returns the composer unchanged, because an object is created only by box_impl.
     */
    public static <T> Composer constructor_impl(Composer composer) {
        return composer;
    }

    public static boolean equals_impl(Composer composer, Object obj) {
        // Equal only to another ComposerUpdater whose Composer is equal to this one.
        return (obj instanceof ComposerUpdater) && Intrinsics.areEqual(composer, ((ComposerUpdater) obj).unbox_impl());
    }

    public static final boolean equals_impl0(Composer composer, Composer composer2) {
        return Intrinsics.areEqual(composer, composer2);
    }

    public static void getComposer$annotations() {
    }

    public static int hashCode_impl(Composer composer) {
        return composer.hashCode();
    }

    /**
     * Runs only while the composer is inserting new content. The block is wrapped in a
     * MenuLambdaAdapter with tag 3 and passed to apply with Unit as the value.
     */
    public static final void init_impl_2(Composer composer, Function1 function1) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, new MenuLambdaAdapter(3, function1));
        }
    }

    public static final <V> void init_impl(Composer composer, V v, Function2 function2) {
        if (composer.getInserting()) {
            composer.apply(v, function2);
        }
    }

    /**
     * Unlike init, this applies on every call, whether or not the composer is inserting.
     */
    public static final void reconcile_impl(Composer composer, Function1 function1) {
        composer.apply(Unit.INSTANCE, new MenuLambdaAdapter(4, function1));
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Boxes more than than the generic overload")
    public static final void set_impl_2(Composer composer, int i, Function2 function2) {
        // For example, when not inserting and the remembered value is 5, i = 5 does nothing and i
        // = 6 calls the helper.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
            ComposeHelpers.rememberAndApply(function2, i, composer, i);
        }
    }

    public static final <V> void set_impl(Composer composer, V v, Function2 function2) {
        // v is remembered before it is applied, so a later call with an equal v is skipped.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, function2);
        }
    }

    public static String toString_impl(Composer composer) {
        return "Updater(composer=" + composer + ")";
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Boxes more than the generic overload")
    public static final void update_impl_2(Composer composer, int i, Function2 function2) {
        // Unlike set, this stores the value while inserting but does not apply it.
        boolean inserting = composer.getInserting();
        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
            composer.updateRememberedValue(Integer.valueOf(i));
            if (inserting) {
                return;
            }
            composer.apply(Integer.valueOf(i), function2);
        }
    }

    public static final <V> void update_impl(Composer composer, V v, Function2 function2) {
        boolean inserting = composer.getInserting();
        // For example, inserting "a" stores "a" with no apply. A later "b" while not inserting
        // stores "b" and applies it, and a repeated "b" does nothing.
        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            if (inserting) {
                return;
            }
            composer.apply(v, function2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.composer, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.composer);
    }

    @Override
    public String toString() {
        return toString_impl(this.composer);
    }

    public final Composer unbox_impl() {
        return this.composer;
    }
}
