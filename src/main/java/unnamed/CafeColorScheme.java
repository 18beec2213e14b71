/*
 * Singleton palette that hands Jetpack Compose colors to composable callers, one getter per named
 * color, each returning a packed Compose color as a long. Most getters resolve an Android color
 * resource through colorResource, so their value follows whatever resource the current context
 * selects for that id. The rest, and isLight, read a CafeColors object from the CompositionLocal
 * returned by CafeColorLocals.getLocalCafeColor() and return one of its fields, so they follow
 * whichever CafeColors the nearest provider supplies. Every getter must run inside a composition
 * and be given the live Composer, because both kinds of lookup go through it. The class keeps no
 * instance state, so getters can be called in any order and any number of times without affecting
 * each other. Each getter wraps its single lookup in a Compose trace section that is opened and
 * closed only while tracing is on.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class CafeColorScheme {
    /**
     * Stability marker in the static $stable form that Compose conventions read. A value of 0
     * records no unstable state, which fits a class whose only fields are static.
     */
    public static final int $stable = 0;
    /**
     * Shared instance that callers reach the palette through. No per-instance data exists, so each
     * result depends only on the Composer argument and what its composition provides, and one
     * instance serves every composition.
     */
    public static final CafeColorScheme INSTANCE = new CafeColorScheme();

    /**
     * Resolves R.color.native_ad_bg for the composition that owns the given Composer. The $changed
     * bitmask only reaches the trace call and never affects the lookup, so calling with $changed 0
     * or 6 returns the same color.
     */
    public final long getNativeAdBg(Composer $composer, int $changed) {
        // Checking isTraceInProgress first means that with tracing off the method costs one
        // resource lookup and no trace bookkeeping.
        if (ComposerKt.isTraceInProgress()) {
            // Opens a named trace section. The integer is only a key for the tracer, $changed is
            // forwarded as the first dirty mask, -1 fills the second, and the string only labels
            // the section in trace output.
            ComposerKt.traceEventStart(-444084976, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-nativeAdBg> (Color.kt:23)");
        }
        // colorResource reads the color from the current Android context's resources and wraps its
        // ARGB int as a Compose color. For an opaque 0xFFFFFFFF the returned long is
        // 0xFFFFFFFF00000000L: the ARGB sits in the upper 32 bits and the lower bits, which hold
        // the color space, are zero. The trailing 0 is colorResource's own changed mask. If the id
        // resolves to no color, the Android resources lookup throws.
        long it = ColorResources_androidKt.colorResource(R.color.native_ad_bg, $composer, 0);
        // Tracing is checked again here, so traceEventEnd is called only when tracing is on and
        // the start/end calls can stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The result is kept in a local first so that the trace section can be closed before the
        // method returns.
        return it;
    }

    /**
     * Resolves R.color.transparent. The resource's alpha byte becomes the top byte of the returned
     * long, so a resource with alpha 0 yields a long whose top eight bits are zero.
     */
    public final long getTransparent(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1154066216, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-transparent> (Color.kt:22)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.transparent, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_only_white. Because this reads resources rather than the CafeColors
     * local, providing a new CafeColors leaves this value unchanged; it changes only if the
     * resource system resolves the id differently.
     */
    public final long getTypeOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(982689482, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeOnlyWhite> (Color.kt:26)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Reads R.color.type_only_white_70. Nothing is cached between calls: each call repeats the
     * trace check and the resource lookup, so a composable that uses the color several times can
     * keep the returned long in a local.
     */
    public final long getTypeOnlyWhite70(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1718535876, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeOnlyWhite70> (Color.kt:28)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_only_white_70, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Looks up R.color.type_mild_only_white. Callers that need a plain Android ARGB int must take
     * the upper 32 bits of the result, because colorResource stores ARGB there; passing the long
     * straight to an int API loses it.
     */
    public final long getTypeMildOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885084446, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeMildOnlyWhite> (Color.kt:29)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_mild_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_white by passing the caller's own Composer to colorResource, so the
     * lookup belongs to the same composition that reads the color.
     */
    public final long getTypeWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1643643874, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeWhite> (Color.kt:30)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns R.color.type_white_disable_30. Like the other resource getters it has no fallback:
     * if the context lacks the id, the exception propagates out of the calling composable.
     */
    public final long getTypeWhiteDisable30(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1499063472, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeWhiteDisable30> (Color.kt:31)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_white_disable_30, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_only_black. The body is the same as its neighbours; only the resource
     * id, the trace key and the trace label differ.
     */
    public final long getTypeOnlyBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1154000374, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeOnlyBlack> (Color.kt:27)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_only_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Reads R.color.type_1 from resources. getType2 to getType4 below take the CafeColors path
     * instead, so the numbered type colors come from two separate sources.
     */
    public final long getType1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1848314958, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-type1> (Color.kt:32)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Unlike the resource getters, reads the current CafeColors from the CompositionLocal returned
     * by CafeColorLocals.getLocalCafeColor() and returns its getType2_0d7_KjU value. The color
     * therefore follows whichever CafeColors the nearest provider supplies.
     */
    public final long getType2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1981003788, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-type2> (Color.kt:33)");
        }
        // consume returns the local's current value and registers the calling scope as a reader,
        // so providing a different CafeColors leads to recomposition of code that read it. The
        // cast throws ClassCastException if the provided value is not a CafeColors.
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getType2_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Takes the same CafeColors path as getType2 and returns only getType3_0d7_KjU. Changing this
     * color at runtime therefore means providing a CafeColors that carries a different value.
     */
    public final long getType3(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2113692618, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-type3> (Color.kt:34)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getType3_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getType4_0d7_KjU from the provided CafeColors. The long comes straight from that
     * object, so its bit layout is whatever CafeColors holds and not necessarily the packing
     * colorResource produces.
     */
    public final long getType4(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2048585848, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-type4> (Color.kt:35)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getType4_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Goes back to a resource lookup, R.color.type_5_disable, although getType2 to getType4 read
     * CafeColors. Moving a color between the two sources changes whether providing a new
     * CafeColors affects it.
     */
    public final long getType5Disable(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-127862640, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-type5Disable> (Color.kt:36)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_5_disable, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Reads getTypeOnlyDarkRed_0d7_KjU from the CafeColors local rather than a resource.
     * getIcOnlyDarkRed further down also reads the local, but through its own field.
     */
    public final long getTypeOnlyDarkRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(991881518, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeOnlyDarkRed> (Color.kt:38)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getTypeOnlyDarkRed_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_blue. $changed is never used to skip work, so the lookup runs on every
     * call.
     */
    public final long getTypeBlue(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-848290320, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeBlue> (Color.kt:39)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_blue, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_blue_2, an id separate from getTypeBlue's, so the two values can
     * differ and nothing here derives one from the other.
     */
    public final long getTypeBlue2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1506253312, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeBlue2> (Color.kt:40)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_blue_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Reads R.color.type_link_press_30. The trace bracket wraps only this single lookup, so the
     * time a trace shows for this section is the resource resolution alone.
     */
    public final long getTypeLinkPress30(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-508800164, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeLinkPress30> (Color.kt:41)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_link_press_30, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_mild_black. Resource getters and CafeColors getters both return long,
     * so a component can mix them without converting.
     */
    public final long getTypeMildBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1863545562, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeMildBlack> (Color.kt:42)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_mild_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns R.color.type_violet. The 0 handed to colorResource is fixed whatever the caller's
     * $changed is, so nothing about the caller is forwarded into that call.
     */
    public final long getTypeViolet(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1277613264, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeViolet> (Color.kt:43)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_violet, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.text_green from resources; providing a new CafeColors does not change it.
     */
    public final long getTextGreen(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-662290512, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-textGreen> (Color.kt:44)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.text_green, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.text_pink. It has the same shape as getTextGreen but reads its own id, so
     * the two are configured independently.
     */
    public final long getTextPink(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1220279504, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-textPink> (Color.kt:45)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.text_pink, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.text_yellow. Calling it outside a composition is not possible, because it
     * needs a live Composer to reach both the trace API and colorResource.
     */
    public final long getTextYellow(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1563446224, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-textYellow> (Color.kt:46)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.text_yellow, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.type_red. It stays resource-backed while the similarly named
     * getTypeOnlyDarkRed reads CafeColors, so the two reds can react differently when a new
     * CafeColors is provided.
     */
    public final long getTypeRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1017406322, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-typeRed> (Color.kt:37)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.type_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_only_white. This starts a run of button colors that read resources,
     * apart from getBtnLineGrey.
     */
    public final long getBtnOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(337519888, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnOnlyWhite> (Color.kt:49)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_only_white_70 as its own resource. It is not computed from
     * getBtnOnlyWhite by any alpha arithmetic here.
     */
    public final long getBtnOnlyWhite70(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-678602960, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnOnlyWhite70> (Color.kt:50)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_only_white_70, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_black. The returned long is a fresh lookup, and repeated calls within
     * one composition resolve the id again.
     */
    public final long getBtnBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2138313936, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnBlack> (Color.kt:51)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_mild_black. Because getters share no state, calling this before or
     * after any other getter gives the same result.
     */
    public final long getBtnMildBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915471408, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnMildBlack> (Color.kt:52)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_mild_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_white, a separate id from R.color.btn_only_white, so the two button
     * whites are configured independently.
     */
    public final long getBtnWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(434837520, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnWhite> (Color.kt:53)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_grey. Its outline counterpart getBtnLineGrey reads CafeColors instead,
     * so fill and outline come from different sources.
     */
    public final long getBtnGrey(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1443005498, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnGrey> (Color.kt:54)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_grey, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Button color taken from the CafeColors local through getBtnLineGrey_0d7_KjU. Reading it
     * subscribes the caller to changes of the provided CafeColors, which the resource-backed
     * button getters do not do.
     */
    public final long getBtnLineGrey(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1835275490, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnLineGrey> (Color.kt:55)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getBtnLineGrey_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_light_red. It reads a separate id from getBtnRed and is not derived
     * from it.
     */
    public final long getBtnLightRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1016238542, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnLightRed> (Color.kt:57)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_light_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_red. If the id is missing from the context's resources, the resources
     * call throws instead of returning a default.
     */
    public final long getBtnRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920563920, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnRed> (Color.kt:56)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_line_red through colorResource with the caller's Composer.
     */
    public final long getBtnLineRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(378178512, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnLineRed> (Color.kt:58)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_line_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_line_blue. It reads the resource directly, like getBtnLineRed, whereas
     * getBtnLineGrey reads CafeColors.
     */
    public final long getBtnLineBlue(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-204397992, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnLineBlue> (Color.kt:59)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_line_blue, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_alert_press. Pressed colors here are separate resources, not
     * adjustments of a base color.
     */
    public final long getBtnAlertPress(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-588567862, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnAlertPress> (Color.kt:60)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_alert_press, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_disable. The trace label and key identify this getter in a trace even
     * though its body matches the others.
     */
    public final long getBtnDisable(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1097449712, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnDisable> (Color.kt:61)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_disable, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.btn_press_black_10 as a standalone resource id.
     */
    public final long getBtnPressBlack10(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-410900302, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-btnPressBlack10> (Color.kt:62)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.btn_press_black_10, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_only_white. This starts the icon colors, which mix resource lookups with
     * CafeColors reads.
     */
    public final long getIcOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(614781898, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icOnlyWhite> (Color.kt:65)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_only_white_disable. It has its own id and is not computed from
     * getIcOnlyWhite.
     */
    public final long getIcOnlyWhiteDisable(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1995337136, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icOnlyWhiteDisable> (Color.kt:68)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_only_white_disable, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_only_black from the context's resources.
     */
    public final long getIcOnlyBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1288663158, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icOnlyBlack> (Color.kt:66)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_only_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_banner_paging_inactive. Compare getIcBlankPaging, which reads CafeColors
     * rather than resources.
     */
    public final long getIcBannerPagingInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-206466096, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icBannerPagingInactive> (Color.kt:67)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_banner_paging_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_white, an id distinct from R.color.ic_only_white.
     */
    public final long getIcWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-747789342, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icWhite> (Color.kt:69)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_white_70 as a separate resource from getIcWhite.
     */
    public final long getIcWhite70(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1730696172, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icWhite70> (Color.kt:70)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_white_70, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getIcMildBlack_0d7_KjU from the CafeColors local. It throws ClassCastException if
     * the provided value is not a CafeColors, a failure that resource getters cannot hit.
     */
    public final long getIcMildBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-171172442, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icMildBlack> (Color.kt:79)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getIcMildBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_disable from resources.
     */
    public final long getIcDisable(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697215264, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icDisable> (Color.kt:78)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_disable, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getIcBlankPaging_0d7_KjU from the provided CafeColors, so code that reads it
     * recomposes when that provider's value changes.
     */
    public final long getIcBlankPaging(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-654162416, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icBlankPaging> (Color.kt:77)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getIcBlankPaging_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_blue through colorResource.
     */
    public final long getIcBlue(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1329390608, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icBlue> (Color.kt:76)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_blue, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_red. This is resource-backed while getIcOnlyDarkRed reads CafeColors.
     */
    public final long getIcRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-981023374, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icRed> (Color.kt:73)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_red_disable_30 as its own resource, separate from R.color.ic_red.
     */
    public final long getIcRedDisable30(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(7637168, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icRedDisable30> (Color.kt:74)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_red_disable_30, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getIcYellow_0d7_KjU from CafeColors. getTextYellow and getBgYellow1 read resources
     * instead, so not every yellow reacts to a new provider.
     */
    public final long getIcYellow(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1036581680, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icYellow> (Color.kt:75)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getIcYellow_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_cheerup_pink from resources.
     */
    public final long getIcCheerupPink(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1643704332, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icCheerupPink> (Color.kt:80)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_cheerup_pink, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getIcFeedbackOnly_0d7_KjU from the CafeColors local. As with the other local reads,
     * the whole CafeColors is consumed and then only this one field is used.
     */
    public final long getIcFeedbackOnly(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1407617776, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icFeedbackOnly> (Color.kt:81)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getIcFeedbackOnly_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getIcOnlyDarkRed_0d7_KjU from CafeColors, a field separate from the one
     * getTypeOnlyDarkRed uses.
     */
    public final long getIcOnlyDarkRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-32331090, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-icOnlyDarkRed> (Color.kt:82)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getIcOnlyDarkRed_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_1 from resources.
     */
    public final long getIc1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-120418894, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-ic1> (Color.kt:71)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.ic_2. Unlike getType2, this numbered color stays resource-backed.
     */
    public final long getIc2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1270440396, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-ic2> (Color.kt:72)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.ic_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_1_inactive_active. The input colors below all go through
     * colorResource.
     */
    public final long getInput1InactiveActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1359615888, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-input1InactiveActive> (Color.kt:116)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_1_inactive_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_2_inactive_active, an id separate from the input_1 variant.
     */
    public final long getInput2InactiveActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1512332560, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-input2InactiveActive> (Color.kt:117)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_2_inactive_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_focused_red.
     */
    public final long getInputFocusedRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1377432460, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-inputFocusedRed> (Color.kt:118)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_focused_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_focused_black, read independently of getInputFocusedRed.
     */
    public final long getInputFocusedBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-517119384, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-inputFocusedBlack> (Color.kt:119)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_focused_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_disable_10 as its own resource.
     */
    public final long getInputDisable10(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1448356560, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-inputDisable10> (Color.kt:120)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_disable_10, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.input_inactive_only_white from resources.
     */
    public final long getInputInactiveOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(29061488, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-inputInactiveOnlyWhite> (Color.kt:121)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.input_inactive_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_home_top. This starts the background colors, all of which read
     * resources.
     */
    public final long getBgHomeTop(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1378217690, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgHomeTop> (Color.kt:113)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_home_top, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_navi through colorResource.
     */
    public final long getBgNavi(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(39659024, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgNavi> (Color.kt:112)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_navi, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_like_count_95 as a standalone resource.
     */
    public final long getBgLikeCount95(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1617443042, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgLikeCount95> (Color.kt:111)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_like_count_95, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_swipe_menu_1. It is paired by name with getBgSwipeMenu2 but reads a
     * different id.
     */
    public final long getBgSwipeMenu1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1170742640, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgSwipeMenu1> (Color.kt:109)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_swipe_menu_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_swipe_menu_2, independent of bg_swipe_menu_1.
     */
    public final long getBgSwipeMenu2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(768441904, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgSwipeMenu2> (Color.kt:110)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_swipe_menu_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_tooltip. getTooltipBgBlue reads a different id, R.color.tooltip_bg_blue.
     */
    public final long getBgTooltip(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-249765376, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgTooltip> (Color.kt:108)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_tooltip, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_shot from resources.
     */
    public final long getBgShot(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(323577744, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgShot> (Color.kt:106)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_shot, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_addshot_8. The resource name is written without the capital seen in the
     * getter name.
     */
    public final long getBgAddShot8(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-308638928, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgAddShot8> (Color.kt:105)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_addshot_8, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_chat_pink.
     */
    public final long getBgChatPink(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1844590448, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgChatPink> (Color.kt:107)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_chat_pink, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_my_item.
     */
    public final long getBgMyItem(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(266381296, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgMyItem> (Color.kt:103)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_my_item, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_my_item_press. The pressed background is a separate resource and is not
     * computed from getBgMyItem.
     */
    public final long getBgMyItemPress(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1167965314, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgMyItemPress> (Color.kt:104)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_my_item_press, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_pink_1.
     */
    public final long getBgPink1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1228044816, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgPink1> (Color.kt:101)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_pink_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_pink_2, independent of bg_pink_1.
     */
    public final long getBgPink2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1338387954, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgPink2> (Color.kt:102)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_pink_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_blue_1.
     */
    public final long getBgBlue1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(39076136, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgBlue1> (Color.kt:95)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_blue_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_blue_2.
     */
    public final long getBgBlue2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1689458390, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgBlue2> (Color.kt:96)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_blue_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_green_1.
     */
    public final long getBgGreen1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2107280080, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgGreen1> (Color.kt:97)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_green_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_green_2. The numbered background pairs each read two ids and derive
     * neither from the other.
     */
    public final long getBgGreen2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1979846128, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgGreen2> (Color.kt:98)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_green_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_yellow_1.
     */
    public final long getBgYellow1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456586740, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgYellow1> (Color.kt:99)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_yellow_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_yellow_2.
     */
    public final long getBgYellow2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-576336970, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgYellow2> (Color.kt:100)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_yellow_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_violet_1.
     */
    public final long getBgViolet1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1860634974, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgViolet1> (Color.kt:93)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_violet_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_violet_2.
     */
    public final long getBgViolet2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-172288736, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgViolet2> (Color.kt:94)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_violet_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_red.
     */
    public final long getBgRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1230225564, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgRed> (Color.kt:92)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_feed.
     */
    public final long getBgFeed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(825421584, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgFeed> (Color.kt:91)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_feed, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_black, an id separate from R.color.bg_only_black.
     */
    public final long getBgBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-775165192, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgBlack> (Color.kt:89)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_only_black.
     */
    public final long getBgOnlyBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-911468448, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgOnlyBlack> (Color.kt:90)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_only_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_1_white. The getter name puts the number before White, matching the
     * resource name's order.
     */
    public final long getBg1White(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2087812592, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bg1White> (Color.kt:86)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_1_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_2.
     */
    public final long getBg2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1180642018, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bg2> (Color.kt:87)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_3.
     */
    public final long getBg3(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1964303776, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bg3> (Color.kt:88)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_3, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.bg_only_white.
     */
    public final long getBgOnlyWhite(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1585349708, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-bgOnlyWhite> (Color.kt:85)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.bg_only_white, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_red_20. It has its own id and is not derived from getLineRed.
     */
    public final long getLineRed20(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(260326586, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineRed20> (Color.kt:130)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_red_20, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_1. The line colors below all use colorResource.
     */
    public final long getLine1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(97548862, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-line1> (Color.kt:125)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_2.
     */
    public final long getLine2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-35139968, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-line2> (Color.kt:127)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_3.
     */
    public final long getLine3(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-167828798, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-line3> (Color.kt:128)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_3, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_red.
     */
    public final long getLineRed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-859230850, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineRed> (Color.kt:129)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_red, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_mild_black.
     */
    public final long getLineMildBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(421552562, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineMildBlack> (Color.kt:126)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_mild_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_only_white_70.
     */
    public final long getLineOnlyWhite70(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1238749512, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineOnlyWhite70> (Color.kt:124)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_only_white_70, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_divider.
     */
    public final long getLineDivider(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-45902834, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineDivider> (Color.kt:131)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_divider, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.line_thum, with the name spelled as it appears in both the getter and the
     * resource.
     */
    public final long getLineThum(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(566153072, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-lineThum> (Color.kt:132)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.line_thum, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.skeleton from resources.
     */
    public final long getSkeleton(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2017369104, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-skeleton> (Color.kt:135)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.skeleton, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.gray_dot.
     */
    public final long getGrayDot(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(621700432, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-grayDot> (Color.kt:138)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.gray_dot, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.shadow_1.
     */
    public final long getShadow1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-573740122, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-shadow1> (Color.kt:141)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.shadow_1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.shadow_2.
     */
    public final long getShadow2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1992692648, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-shadow2> (Color.kt:142)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.shadow_2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.shadow_3.
     */
    public final long getShadow3(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(264158122, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-shadow3> (Color.kt:143)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.shadow_3, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.dim_80 from resources, while getDim30, getDim20, getDim10 and getDimPage50
     * below read CafeColors. Only this dim value ignores a newly provided CafeColors.
     */
    public final long getDim80(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(394960004, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-dim80> (Color.kt:146)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.dim_80, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getDim30_0d7_KjU from the CafeColors local. It is unrelated to the dim_80 resource,
     * so changing one does not move the other.
     */
    public final long getDim30(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-513107826, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-dim30> (Color.kt:148)");
        }
        // Consuming the local here means a provider change recomposes whatever read this dim
        // value.
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getDim30_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getDim20_0d7_KjU from the provided CafeColors.
     */
    public final long getDim20(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-694721392, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-dim20> (Color.kt:149)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getDim20_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getDim10_0d7_KjU from the provided CafeColors.
     */
    public final long getDim10(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-876334958, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-dim10> (Color.kt:150)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getDim10_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Returns getDimPage50_0d7_KjU from CafeColors, the last of the local-backed dim values.
     */
    public final long getDimPage50(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1723744984, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-dimPage50> (Color.kt:147)");
        }
        long it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).getDimPage50_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tabbar_main_bg. The resource name ends in bg although the getter name does
     * not.
     */
    public final long getTabbarMain(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1888462320, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabbarMain> (Color.kt:153)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tabbar_main_bg, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tabbar_sub_bg.
     */
    public final long getTabbarSubBg(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1145443282, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabbarSubBg> (Color.kt:154)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tabbar_sub_bg, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tabbar_main_ic_active. The active and inactive states are two resources;
     * nothing here switches between them, so the caller picks which getter to use.
     */
    public final long getTabbarMainIcActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1066301712, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabbarMainIcActive> (Color.kt:155)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tabbar_main_ic_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tabbar_main_ic_inactive.
     */
    public final long getTabbarMainIcInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2010347248, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabbarMainIcInactive> (Color.kt:156)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tabbar_main_ic_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_favorite_bg_inactive.
     */
    public final long getTabFavoriteBgInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-288910906, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabFavoriteBgInactive> (Color.kt:159)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_favorite_bg_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_favorite_bg_active.
     */
    public final long getTabFavoriteBgActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1512115780, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabFavoriteBgActive> (Color.kt:160)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_favorite_bg_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_favorite_text_inactive.
     */
    public final long getTabFavoriteTextInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-275584298, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabFavoriteTextInactive> (Color.kt:161)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_favorite_text_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_favorite_text_active.
     */
    public final long getTabFavoriteTextActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1355670004, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tabFavoriteTextActive> (Color.kt:162)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_favorite_text_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_40_bg_inactive.
     */
    public final long getTab40BgInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2030584710, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tab40BgInactive> (Color.kt:163)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_40_bg_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_40_bg_active.
     */
    public final long getTab40BgActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041333316, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tab40BgActive> (Color.kt:164)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_40_bg_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_40_text_inactive.
     */
    public final long getTab40TextInactive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748596074, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tab40TextInactive> (Color.kt:165)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_40_text_inactive, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tab_40_text_active.
     */
    public final long getTab40TextActive(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2010942988, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tab40TextActive> (Color.kt:166)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tab_40_text_active, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.cafe_brand.
     */
    public final long getCafeBrand(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1935460056, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-cafeBrand> (Color.kt:169)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.cafe_brand, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.table_brand, a separate id from R.color.cafe_brand.
     */
    public final long getTableBrand(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1931848496, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tableBrand> (Color.kt:170)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.table_brand, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.press.
     */
    public final long getPress(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1618509514, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-press> (Color.kt:173)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.press, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.badge_pink100, written without the underscore before the number that other
     * resource names use.
     */
    public final long getBadgePink100(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1402020976, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-badgePink100> (Color.kt:177)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.badge_pink100, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.badge_black.
     */
    public final long getBadgeBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1606222576, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-badgeBlack> (Color.kt:176)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.badge_black, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.badge_gray. This getter and its resource use the spelling gray, while
     * getBtnGrey uses grey.
     */
    public final long getBadgeGray(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(691917136, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-badgeGray> (Color.kt:178)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.badge_gray, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.badge_pink, which is distinct from R.color.badge_pink100.
     */
    public final long getBadgePink(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-442966346, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-badgePink> (Color.kt:179)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.badge_pink, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tooltip_bg_blue.
     */
    public final long getTooltipBgBlue(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-392507320, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tooltipBgBlue> (Color.kt:182)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tooltip_bg_blue, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tooltip_text_style1.
     */
    public final long getTooltipTextStyle1(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-205529436, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tooltipTextStyle1> (Color.kt:183)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tooltip_text_style1, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * Resolves R.color.tooltip_text_style2.
     */
    public final long getTooltipTextStyle2(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2055857818, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-tooltipTextStyle2> (Color.kt:184)");
        }
        long it = ColorResources_androidKt.colorResource(R.color.tooltip_text_style2, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }

    /**
     * The only getter that returns a boolean: it reports CafeColors.isLight() from the provided
     * local, taking the same trace-wrapped consume path as the color getters. Its answer comes
     * from the provided object, not from resources, so it can disagree with what the
     * resource-backed getters resolve.
     */
    public final boolean isLight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-133023391, $changed, -1, "net.daum.android.cafe.v5.presentation.theme.CafeColorScheme.<get-isLight> (Color.kt:186)");
        }
        // Reading isLight through consume subscribes the caller, so providing a CafeColors with a
        // different isLight recomposes the code that branched on it.
        boolean it = ((CafeColors) $composer.consume(CafeColorLocals.getLocalCafeColor())).isLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return it;
    }
}
