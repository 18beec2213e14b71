/*
 * Captures every argument of a BasicText call so that it can be replayed later as a two-argument
 * function taking a Composer and an int. The variant field decides which overload runs: 0 casts
 * the text to a rich-text value and the extra argument to a Map, and any other value casts them to
 * a String and a ColorProducer. Each call returns NoResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorProducer;

public final class BasicTextFunction implements BinaryFunction {
    public final Function1 $modifier;
    public final int $overflow;
    public final boolean $softWrap;
    public final androidx.compose.ui.text.y $style;
    public final CharSequence $text;
    public final int $$changed;
    public final int $$default;
    /**
     * Chooses the overload invoked: 0 selects the rich-text form, and any other value selects the
     * plain String form.
     */
    public final int variant;
    public final int $minLines;
    /**
     * Holds a Map for variant 0 and a ColorProducer otherwise, so it must match the variant or the
     * cast in invoke fails.
     */
    public final Object $extra;
    public final Modifier $layoutModifier;
    public final int maxLines;

    public BasicTextFunction(CharSequence charSequence, Modifier layoutModifier, androidx.compose.ui.text.y style, Function1 callback, int overflow, boolean softWrap, int maxLines, int minLines, Object obj, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$text = charSequence;
        this.$layoutModifier = layoutModifier;
        this.$style = style;
        this.$modifier = callback;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.maxLines = maxLines;
        this.$minLines = minLines;
        this.$extra = obj;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.text.b richText = (androidx.compose.ui.text.b) this.$text;
                Map map = (Map) this.$extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored change flags and passes the result through
                // updateChangedFlags before forwarding it with the other captured arguments.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MeasureUtils.BasicText_VhcvRP8_2(richText, this.$layoutModifier, this.$style, this.$modifier, this.$overflow, this.$softWrap, this.maxLines, this.$minLines, map, composer, updateChangedFlags, this.$$default);
                return NoResult.INSTANCE;
            }
            default: {
                // A non-String text here throws ClassCastException, because this branch assumes
                // the plain-text variant.
                String str = (String) this.$text;
                ColorProducer functionPredicate = (ColorProducer) this.$extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MeasureUtils.BasicText_VhcvRP8(str, this.$layoutModifier, this.$style, this.$modifier, this.$overflow, this.$softWrap, this.maxLines, this.$minLines, functionPredicate, composer2, updateChangedFlags2, this.$$default);
                return NoResult.INSTANCE;
            }
        }
    }
}
