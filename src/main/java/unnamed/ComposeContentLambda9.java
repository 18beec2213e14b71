/*
 * Holds one of two lambda bodies, chosen by switchId, and shares a receiver and two callback
 * fields whose meaning depends on the branch. Branch 0 composes one page of a pager of category
 * items. Any other value forwards the four arguments to ParagraphItemSpec.e together with the
 * stored spec, binding and edit text.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.keditor.databinding.KeItemParagraphBinding;
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec;
import com.kakao.keditor.widget.KeditorEditText;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem;

public final class ComposeContentLambda9 implements Function4 {
   /**
    * 0 selects the pager page body; every other value selects the paragraph forwarding branch.
    */
   public final int switchId;
   public final Object receiver;
   public final Object callbackA;
   public final Object callbackB;

   public ComposeContentLambda9(Object receiver, int switchId, Object callbackA, Object callbackB) {
      this.switchId = switchId;
      this.receiver = receiver;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      switch (this.switchId) {
         case 0: {
            List items = (List)this.receiver;
            Function1 onPostArticleClick = (Function1)this.callbackA;
            Function1 onMenuItemClick = (Function1)this.callbackB;
            int page = ((Number)p1).intValue();
            Composer $composer = (Composer)p2;
            int $changed = ((Number)p3).intValue();
            // Bits under mask 48 record whether page changed. When the caller leaves them unset,
            // the composer is asked, and 32 (changed) or 16 (same) is recorded.
            if (($changed & 48) == 0) {
               $changed |= $composer.changed(page) ? 32 : 16;
            }

            // The body is skipped only when the masked bits equal 144 and the composer is
            // skipping. For example, a page the composer reports as changed sets 32 rather than
            // 16, so the body runs.
            if ((($changed & 145) != 144 || !$composer.getSkipping())) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-636380149, $changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCategoryPopularPagerContent.<anonymous> (HomeCategoryPopularListItem.kt:68)");
               }

               // page indexes straight into items, so it must lie within the list's bounds.
               CafeStateHolder item = (CafeStateHolder)items.get(page);
               PopularListItems.categoryItem(item, onPostArticleClick, onMenuItemClick, $composer, CafeStateHolder.$stable | HomeCategoryPopularArticleItem.CategoryAndArticles.$stable);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default:
            // The fields are cast to the paragraph types here, so this branch needs receiver,
            // callbackA and callbackB built as spec, binding and edit text, and p1 to p3 must be
            // Integer.
            return ParagraphItemSpec.e((ParagraphItemSpec)this.receiver, (KeItemParagraphBinding)this.callbackA, (KeditorEditText)this.callbackB, (CharSequence)p0, (Integer)p1, (Integer)p2, (Integer)p3);
      }
   }
}
