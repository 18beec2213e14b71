/*
 * Captures the arguments of one CafeGlanceAsyncImage_GOa9KEI call so the composable can be run
 * again later with the same arguments once it is given a Composer.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import net.daum.android.cafe.appwidget.composable.CafeGlanceAsyncImageKt;

public final class CafeGlanceAsyncImageLambda implements Function2 {
    public final GlanceModifier modifier;
    public final Object model;
    public final int contentScale;

    public final String contentDescription;

    public final int placeholder;

    /**
     * These are the changed flags of the captured call; invoke sets their lowest bit before
     * passing them through updateChangedFlags.
     */
    public final int changed;

    public final int defaults;

    public CafeGlanceAsyncImageLambda(GlanceModifier modifier, Object obj, int contentScale, String str, int placeholder, int changed, int defaults) {
        this.modifier = modifier;
        this.model = obj;
        this.contentScale = contentScale;
        this.contentDescription = str;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CafeGlanceAsyncImageKt.CafeGlanceAsyncImage_GOa9KEI(this.modifier, this.model, this.contentScale, this.contentDescription, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
