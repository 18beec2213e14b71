/*
 * Captures the arguments of one HomeRecommendFanCafeListItemKt.HomeFanCafeBadge call so that the
 * call can be repeated later with a fresh Composer. Each invoke repeats it with the stored values
 * and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class ComposeTextLambda implements Function2 {
        
        // 클래스 필드 (final로 선언)
        public final Modifier state;
        public final String text;
        public final androidx.compose.ui.text.y textStyle;
        public final PaddingValues colors;
        public final long minWidth;
        public final long maxWidth;
        public final int changedFlags;
        public final int flags;
        
        /**
         * colors comes before textStyle here, the reverse of the field order; the assignments go
         * by name, so the difference has no effect.
         */
        public ComposeTextLambda(Modifier state,
                                 String text,
                                 PaddingValues colors,
                                 androidx.compose.ui.text.y textStyle,
                                 long minWidth,
                                 long maxWidth,
                                 int changedFlags,
                                 int flags) {
            this.state = state;
            this.text = text;
            this.colors = colors;
            this.textStyle = textStyle;
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.changedFlags = changedFlags;
            this.flags = flags;
        }
        
        /**
         * Generic Function2 entry point: changed must be an Integer, is unboxed and forwarded to
         * the typed overload, which then ignores it.
         */
        public final Object invoke(Object composer, Object changed) {
            return this.invoke((Composer)composer, ((Integer)changed).intValue());
        }
        
        private final Unit invoke(Composer composer, int changed) {
            // Uses the stored changedFlags with its lowest bit forced on, passed through
            // updateChangedFlags, in place of the caller's value; for example, a stored 0 becomes
            // 1 first.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            HomeRecommendFanCafeListItemKt.HomeFanCafeBadge(
                this.state, this.text, this.colors, this.textStyle,
                this.minWidth, this.maxWidth, composer,
                updatedChanged, this.flags
            );
            return Unit.INSTANCE;
        }
    }
