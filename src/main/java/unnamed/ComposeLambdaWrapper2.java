/*
 * Wraps a deferred call to one of fifteen composable functions as a Function2 that takes a
 * Composer and an Integer. The switchId set at construction picks which call invoke makes. The
 * three constructors differ only in parameter order and store the same five fields. arg1 and arg2
 * are cast to the types each case expects, so a switchId paired with the wrong arguments fails
 * with ClassCastException only when invoke runs.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.glance.GlanceThemeKt;
import androidx.glance.color.ColorProviders;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.kakao.kandinsky.crop.ui.RotateMenuKt;
import com.kakao.kandinsky.designsystem.common.MenuButtonKt;

import java.util.Map;

import net.daum.android.cafe.model.popular.PopularContent;
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem;

public final class ComposeLambdaWrapper2 implements Function2 {

    /**
     * Values 0 to 13 select a named case, and any other value falls through to the default vector
     * group rendering.
     */
    public final int switchId;
    /**
     * In cases 0, 1, 2 and the default this is the int passed through updateChangedFlags. In the
     * cases that update flags instead, it is passed as a plain argument.
     */
    public final int changed;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    public ComposeLambdaWrapper2(Object arg1, int changed, Object arg2, int flags, int i) {
        switchId = i;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
        this.flags = flags;
    }

    public ComposeLambdaWrapper2(Object arg1, Object arg2, int changed, int flags, int i) {
        switchId = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Stores the same fields as the other constructors. arg2 is declared as au6 here but kept as
     * Object.
     */
    public ComposeLambdaWrapper2(int changed, Object arg1, au6 arg2, int flags, int i) {
        switchId = i;
        this.changed = changed;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer for every case, because the cast happens before the switch.
        Composer composer = (Composer) p0;
        // p1 is unboxed before the switch, so it must be a non-null Integer even for the cases
        // that ignore intValue.
        int intValue = ((Integer) p1).intValue();
        // Most cases OR 1 into one int before passing it through RecomposeScopeImplKt.updateChangedFlags; cases 7
        // and 13 pass both ints and the raw second argument on unchanged.
        switch (switchId) {
            case 0:
                // Example: with changed equal to 6, changed | 1 gives 7, which is the value
                // updateChangedFlags receives.
                CafeBottomTabBarKt.BottomTabBarContent((PaddingValues) arg1, (Function3) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            case 1:
                GlanceThemeKt.GlanceTheme((ColorProviders) arg1, (Function2) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            case 2:
                HomeAdListItemKt.HomeAdLIstItem((HomeAdItem) arg1, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            case 3:
                // From here through case 12, except case 7, changed travels as a plain leading int
                // and flags is the value that gets ORed and updated.
                HomeHotPlaceListItemKt.HomeHotPlaceArticleContent(changed, (HomeHotPlaceItem.HotPlaceArticle) arg1, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                HomeQuickIconsListItemKt.HomeRecommendQuickIconsContent((HomeQuickIconsItem) arg1, changed, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((rg9) arg1).Item(changed, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((ol9) arg1).Item(changed, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                // Returns whatever MenuButtonKt.c returns instead of Unit.INSTANCE.
                return MenuButtonKt.c(changed, (String) arg1, (Function0) arg2, flags, composer, intValue);
            case 8:
                ((crc) arg1).Item(changed, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((PopularContentComposeHolder) arg1).ComposeView((PopularContent) arg2, changed, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((DailyFooterComposeHolder) arg1).ComposeView((DailyFooterData) arg2, changed, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                PopularNotiListItemKt.PopularNotiListItem((PopularContent) arg1, changed, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((UnitItemComposeHolder) arg1).ComposeView((Unit) arg2, changed, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                // Like case 7, this returns the callee's result directly.
                return RotateMenuKt.a((Function1) arg1, (Function1) arg2, changed, flags, composer, intValue);
            default:
                // Also handles every switchId outside 0 to 13.
                VectorPainterKt.RenderVectorGroup((VectorGroup) arg1, (Map) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
        }
    }
}
