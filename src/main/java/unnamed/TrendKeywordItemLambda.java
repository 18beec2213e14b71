/*
 * Holds two Compose lambda bodies for a trend keyword in one class, and classId, set by which
 * constructor is used, picks between them. Body 0 restarts SearchTrendListKt.UpDownIcon with the
 * captured keyword and flag. The other body draws one widget row: a full-width clickable Row whose
 * click runs WidgetSchemeTabAction with one parameter built from the keyword's term.
 * TrendKeywordRowContent supplies the row's content.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.RunCallbackActionKt;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.RowKt;
import androidx.glance.layout.SizeModifiersKt;

import net.daum.android.cafe.appwidget.popular.WidgetSchemeTabAction;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class TrendKeywordItemLambda implements Function2 {

    /**
     * Changed-flags captured from the enclosing call. Body 0 passes them on with bit 0 set, and
     * the other body hands them to the row content.
     */
    public final int $flags;

    public final boolean $flag;

    public final HomeTrendKeywordItem.Keyword $keyword;

    public final int classId;

    /**
     * The argument order (keyword, flag, flags) selects body 0, while (keyword, flags, flag) below
     * selects the other body.
     */
    public TrendKeywordItemLambda(HomeTrendKeywordItem.Keyword keyword, boolean flag, int flags) {
        this.classId = 0;
        this.$keyword = keyword;
        this.$flag = flag;
        this.$flags = flags;
    }

    public TrendKeywordItemLambda(HomeTrendKeywordItem.Keyword keyword, int flags, boolean flag) {
        this.classId = 1;
        this.$keyword = keyword;
        this.$flags = flags;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                SearchTrendListKt.UpDownIcon(this.$keyword, this.$flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The row is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping; otherwise it is drawn.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-870819251, changed, -1, "net.daum.android.cafe.appwidget.trend.TrendKeywordListItem.<anonymous> (TrendWidgetCompose.kt:221)");
                    }
                    GlanceModifier companionFillMaxWidth = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
                    // The keyword's term is appended to a fixed query string, which becomes the
                    // callback's only action parameter.
                    ActionParameters.Pair[] parameters = {new ActionParameters.Key("daumcafe").to("exampleapp://searchtop?type=trend&keyword=" + this.$keyword.getTerm())};
                    RowKt.Row_lMAjyxE(ActionKt.clickable(companionFillMaxWidth,
                            RunCallbackActionKt.actionRunCallback(WidgetSchemeTabAction.class, ActionParametersKt.actionParametersOf(parameters))), 0,
                            Alignment.Companion.getCenterVertically_mnfRV0w(),
                            ComposableLambdaKt.rememberComposableLambda(715024305, true, new TrendKeywordRowContent(this.$keyword, this.$flags, this.$flag), composer, 54), composer, 3072, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
