/*
 * Function2 that stores the arguments of one composable call and, when invoked with a Composer and
 * an int, calls that composable again with the same arguments. kind picks the target: a Glance
 * async image, a two-depth tab layout, a Glance lazy column, a page-end check, a popular image
 * item or Glance text. Each typed constructor fixes kind and decides which object goes into which
 * slot, and invoke casts the slots back using the same layout.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.glance.layout.ContentScale;
import androidx.glance.text.TextStyle;
import androidx.glance.GlanceModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.glance.appwidget.lazy.LazyListKt;
import androidx.glance.text.TextKt;

import java.util.List;

import net.daum.android.cafe.appwidget.composable.CafeGlanceAsyncImageKt;
import net.daum.android.cafe.model.popular.PopularContent;
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTabLayoutKt;
import net.daum.android.cafe.v5.presentation.screen.composable.util.LazyListPagingStateKt;

public final class ComposableCall implements Function2 {
    /**
     * Selects the branch in invoke: 0 async image, 1 tab layout, 2 lazy column, 3 page-end check,
     * 4 popular image item, and any other value Glance text.
     */
    public final int kind;
    /**
     * content, modifier and extra are untyped slots whose meaning depends on kind. Each
     * constructor and its matching invoke case must agree on what sits in which slot, or the casts
     * throw.
     */
    public final Object content;
    public final Object modifier;
    /**
     * Passed straight through as the target's int argument, though its position in the call
     * differs per target.
     */
    public final int value;
    /**
     * defaults and changed are saved masks that are handed back to the target on each invoke.
     */
    public final int defaults;
    public final Object extra;
    public final int changed;

    /**
     * General constructor with an explicit kind; it is the only one that can produce kinds 3 and
     * 4, since the other constructors fix kind themselves.
     */
    public ComposableCall(Object modifier, int value, Object content, Function extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GlanceModifier widgetModifier = (GlanceModifier) this.modifier;
                ContentScale imageScaleMode = (ContentScale) this.content;
                String str = (String) this.extra;
                // The second argument is unboxed but not used; the cast to Integer throws if
                // anything else is passed.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 into the saved changed mask and normalizes it before calling the target;
                // for example, a saved 6 is passed on as updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // value comes after the image String here, while in kind 3 it is the second
                // argument.
                CafeGlanceAsyncImageKt.CafeGlanceAsyncImage(widgetModifier, imageScaleMode, str, this.value, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                List list = (List) this.content;
                Function1 callback = (Function1) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CafeTabLayoutKt.CafeTab2DepthLayout(modifier2, list, this.value, callback, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 stores the Bundle in content and the GlanceModifier in modifier, but
                // passes the Bundle first to LazyColumn_ca5uSD8.
                Bundle bundle = (Bundle) this.content;
                GlanceModifier widgetModifier2 = (GlanceModifier) this.modifier;
                Function1 callback2 = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LazyListKt.LazyColumn_ca5uSD8(bundle, widgetModifier2, this.value, callback2, composer3, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 reuses modifier for a LazyListState and content for a ViewState, and
                // extra holds a no-argument callback.
                LazyListState lazyListState = (LazyListState) this.modifier;
                ViewState viewState = (ViewState) this.content;
                Function0 noArgCallback = (Function0) this.extra;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LazyListPagingStateKt.onPageEnded(lazyListState, this.value, viewState, noArgCallback, composer4, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Modifier modifier3 = (Modifier) this.modifier;
                PopularContent popularContent = (PopularContent) this.content;
                Function1 callback3 = (Function1) this.extra;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PopularImageItems.PopularImageItem(modifier3, this.value, popularContent, callback3, composer5, updateChangedFlags5, this.defaults);
                return Unit.INSTANCE;
            default:
                // Handles every kind outside 0–4, including the 5 set by the String constructor;
                // extra supplies the text.
                String str2 = (String) this.extra;
                GlanceModifier widgetModifier3 = (GlanceModifier) this.modifier;
                TextStyle widgetTextStyle = (TextStyle) this.content;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextKt.Text(str2, widgetModifier3, widgetTextStyle, this.value, composer6, updateChangedFlags6, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1, putting the modifier, the tab list and the callback into modifier, content
     * and extra.
     */
    public ComposableCall(Modifier modifier2, List list, int value, Function1 callback, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier2;
        this.content = list;
        this.value = value;
        this.extra = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds kind 2, with the Bundle stored in content and the GlanceModifier in modifier.
     */
    public ComposableCall(Bundle bundle, GlanceModifier widgetModifier, int value, Function1 callback, int changed, int defaults) {
        this.kind = 2;
        this.content = bundle;
        this.modifier = widgetModifier;
        this.value = value;
        this.extra = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds kind 0, storing the image String in extra.
     */
    public ComposableCall(GlanceModifier widgetModifier, ContentScale imageScaleMode, String str, int value, int changed, int defaults) {
        this.kind = 0;
        this.modifier = widgetModifier;
        this.content = imageScaleMode;
        this.extra = str;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds kind 5, which invoke handles in its default branch.
     */
    public ComposableCall(String str, GlanceModifier widgetModifier, TextStyle widgetTextStyle, int value, int changed, int defaults) {
        this.kind = 5;
        this.extra = str;
        this.modifier = widgetModifier;
        this.content = widgetTextStyle;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
