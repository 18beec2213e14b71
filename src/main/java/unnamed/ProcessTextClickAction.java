/*
 * Menu click handler that passes the captured context, matched resolve info, read-only flag, text
 * and selection to the shared process-text click callback, then closes the menu.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.pm.ResolveInfo;
import androidx.compose.ui.text.TextRange;

public final class ProcessTextClickAction implements Function1 {
    public final Context $context;
    public final ResolveInfo $matchedResolveInfo;
    public final boolean $isReadonly;
    public final CharSequence $processTextString;
    /**
     * Holds the packed TextRange value, which is boxed with box_impl only when it is handed to the
     * callback.
     */
    public final long $selection;

    public ProcessTextClickAction(Context context, ResolveInfo resolveInfo, boolean isReadonly, CharSequence charSequence, long selection) {
        this.$context = context;
        this.$matchedResolveInfo = resolveInfo;
        this.$isReadonly = isReadonly;
        this.$processTextString = charSequence;
        this.$selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuScope scope = (MenuScope) obj;
        ProcessTextActions.INSTANCE.getOnClickProcessTextItem().invoke(this.$context, this.$matchedResolveInfo, Boolean.valueOf(this.$isReadonly), this.$processTextString, TextRange.box_impl(this.$selection));
        // The menu closes only after the callback returns, so an exception from the callback
        // leaves the menu open.
        scope.close();
        return Unit.INSTANCE;
    }
}
