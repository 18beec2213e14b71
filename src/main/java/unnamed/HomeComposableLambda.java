/*
 * A Function2 taking a Composer and an Integer that re-runs one of two composables. Kind 0 calls
 * HomeArticleComponents.HomeArticleThumbnailImage with the payload as a String, and any other kind
 * calls HomeTitleKt.HomeTitleEmoji with the payload as a Modifier. Both branches pass arg and
 * extraFlags through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposableLambda implements Function2 {
    
    public final int kind;
    public final Object payload;
    public final int arg;
    public final int changed;
    public final int extraFlags;

    public HomeComposableLambda(int arg, Object payload, int changed, int extraFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object invoke(Object c, Object i) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.payload;
                Composer composer = (Composer) c;
                ((Integer) i).intValue();
                // Bit 0 of the stored changed mask is set before updateChangedFlags adjusts it, so
                // a stored 4 goes in as 5; the emoji branch does the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeArticleComponents.HomeArticleThumbnailImage(text, this.arg, composer, flags, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) c;
                ((Integer) i).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeTitleKt.HomeTitleEmoji(modifier, this.arg, composer, flags, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
