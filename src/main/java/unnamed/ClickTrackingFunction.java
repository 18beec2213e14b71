/*
 * A single Function1 whose behavior is fixed by the kind given at construction: invoke switches on
 * it, and each branch treats the argument in its own way. Most branches cast the argument to one
 * expected type, touch it so that a wrong type or null fails at once, and return Unit. A few
 * compute a real result instead: a platform-specific input connection for a View, checks on
 * compose nodes and appliers, the first current locale entry, or a coroutine element narrowed to a
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.kakao.kandinsky.crop.ui.CropBoxKt;
import com.kakao.keditor.plugin.itemspec.contentsearch.ContentSearchType;
import com.kakao.keditor.plugin.pluginspec.contentsearch.ContentSearchPluginSpec;

import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType;
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;

public final class ClickTrackingFunction implements Function1 {
    /**
     * Fixed branch selector for invoke; kinds 0 to 28 have their own case, and any other value
     * runs the default branch.
     */
    public final int kind;

    public ClickTrackingFunction(int i) {
        this.kind = i;
    }

    // Each kind is a separate lambda; the item-click ones only check their argument.
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LayoutNode layoutNode = null;
        Object obj2 = null;
        switch (i) {
            // The cast throws ClassCastException for an argument of another type, and getClass
            // throws NullPointerException for null, so these branches act as combined type and
            // null checks before returning Unit.
            case 0:
                ((HomeCategoryPopularArticleItem.Article) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                ((HomeCategoryPopularArticleItem.Category) obj).getClass();
                return Unit.INSTANCE;
            case 2:
                ((HomeSectionEvent) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                ((HomeHotPlaceItem.HotPlaceArticle) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((HomeHotPlaceItem.HotPlaceArticle) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                ((HomeSectionEvent) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                ((HomeSectionEvent) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((HomeMyCafePopularArticleItem.Article) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                ((HomeMyCafePopularArticleItem.Article) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ((HomeNavigationAction) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                ((HomeQuickIconType) obj).getClass();
                return Unit.INSTANCE;
            case 11:
                ((HomeQuickIconType) obj).getClass();
                return Unit.INSTANCE;
            case 12:
                ((HomeQuickIconType) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                ((HomeQuickIconsItem.QuickIcon) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                ((HomeRecommendCafeItem.Cafe) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                ((HomeRecommendCafeItem.CafeArticle) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((HomeRecommendFanCafeItem.FanCafe) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ((HomeRecommendFanCafeItem.FandomCafe) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ((HomeRecommendFanCafeItem.StarArticle) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                ((HomeTrendKeywordItem.Keyword) obj).getClass();
                return Unit.INSTANCE;
            case 20:
                View view = (View) obj;
                // On API level 34 or higher the Api34 variant is returned; for example, SDK_INT 33
                // falls through to the plain ViewInputConnection.
                if (Build.VERSION.SDK_INT >= 34) {
                    return new ViewInputConnectionApi34(view);
                }
                return new ViewInputConnection(view);
            case 21:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                ApplyNode applyNode = (ApplyNode) obj;
                // Only a LayoutNode is checked for deactivation; any other ApplyNode leaves
                // layoutNode null and passes without a check.
                if (applyNode instanceof LayoutNode) {
                    layoutNode = (LayoutNode) applyNode;
                }
                // Applying a deactivated LayoutNode raises an illegal-state error that includes
                // the node's string form; otherwise Unit is returned.
                if (layoutNode != null && layoutNode.isDeactivated()) {
                    ComposeRuntime.throwIllegalStateException("Apply is called on deactivated node ".concat(String.valueOf(applyNode)));
                }
                return Unit.INSTANCE;
            case 23:
                // Returns true when the applier is not a ComposeApplierNode and false when it is.
                return Boolean.valueOf(!(((ComposeApplier) obj) instanceof ComposeApplierNode));
            case 24:
                // Takes the first entry of the locale list read as the current composition-local
                // value; Kotlin's first throws NoSuchElementException if that list is empty.
                return (LocaleEntry) CollectionsKt.first((Iterable) ((CurrentValueReader) obj).getCurrentValue(LocaleLocals.getLocalLocaleList()));
            case 25:
                return ContentSearchPluginSpec.e((ContentSearchType) obj);
            // Kinds 26 and 27 never read the argument, so any value, null included, is accepted.
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                // Narrows a coroutine context element to ContextDispatcher and returns null for
                // any other element instead of throwing.
                if (contextElement instanceof ContextDispatcher) {
                    obj2 = contextElement;
                }
                return (ContextDispatcher) obj2;
            // Any kind outside 0 to 28 lands here, and the argument is cast to Float.
            default:
                return CropBoxKt.c((Float) obj);
        }
    }
}
