/*
 * Compose content lambda for a row of four bottom tab bar buttons: a write-comment text button, a
 * comment count button, a share icon button and a more button. Every click handler wraps the same
 * onCommentClick callback, each inside its own action object. The enabled, commentCount, isShared
 * and showMore fields control the write button's enabled state, the shown count, the share icon
 * and the more button. Each handler is remembered in the composition, so its instance survives
 * recomposition until its inputs change.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import net.daum.android.cafe.R;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;

public final class ArticlePostBottomTabBarContent implements Function3 {
    public final boolean enabled;
    public final Function1 onCommentClick;
    public final int commentCount;
    public final boolean isShared;
    public final boolean showMore;

    public ArticlePostBottomTabBarContent(
        boolean enabled,
        Function1 onCommentClick,
        int commentCount,
        boolean isShared,
        boolean showMore
    ) {
        this.enabled = enabled;
        this.onCommentClick = onCommentClick;
        this.commentCount = commentCount;
        this.isShared = isShared;
        this.showMore = showMore;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope RowScope = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int i = (Integer) arg3;
        RowScope.getClass();
        // When the caller supplied no change information for the RowScope (both low bits clear),
        // the composer decides instead: 4 marks it changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(RowScope) ? 4 : 2;
        }
        // Work is skipped only when the flags mark the RowScope as unchanged and the composer
        // allows skipping; otherwise all four buttons are emitted again.
        if (((i & 19) != 18 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1346275834, i, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.ArticlePostBottomTabBar.<anonymous> (ArticlePostBottomTabBar.kt:24)");
            }

            String writeCommentLabel = StringResources_androidKt.stringResource(R.string.TabBar_button_write_comment, composer, 0);
        // The write action is rebuilt only when onCommentClick changes or the slot is still empty,
        // so the button keeps getting the same lambda instance; i & 14 forwards the RowScope's own
        // change bits.
        boolean writeChanged = composer.changed(this.onCommentClick); Object writeAction = composer.rememberedValue(); if (writeChanged || writeAction == Composer.Companion.getEmpty()) { writeAction = new ArticleTabBarAction(6, this.onCommentClick); composer.updateRememberedValue(writeAction); } Function0 onWriteComment = (Function0) writeAction; boolean buttonEnabled = this.enabled; int scopeFlags = i & 14; CafeBottomTabBarKt.CafeBottomTextButton(RowScope, null, writeCommentLabel, buttonEnabled, null, null, null, onWriteComment, composer, scopeFlags, 57);
        boolean commentChanged = composer.changed(this.onCommentClick); Object commentAction = composer.rememberedValue(); if (commentChanged || commentAction == Composer.Companion.getEmpty()) { commentAction = new ArticleTabBarAction(7, this.onCommentClick); composer.updateRememberedValue(commentAction); } Function0 onComment = (Function0) commentAction; int count = this.commentCount; CafeSubTabBarKt.CafeSubTabBarCommentButton(RowScope, count, false, onComment, composer, scopeFlags, 2);
        boolean shared = this.isShared;
        // isShared true picks the share icon, and false picks the link icon.
        Painter sharePainter = PainterResources_androidKt.painterResource(shared ? R.drawable.ic_nav_44_share : R.drawable.ic_nav_44_link, composer, 0);
        String shareDescription = StringResources_androidKt.stringResource(R.string.acc_share, composer, 0);
        // The share handler also captures isShared, so it is keyed on both values and rebuilt when
        // either one changes.
        boolean shareChanged = composer.changed(this.onCommentClick) | composer.changed(this.isShared); Object shareAction = composer.rememberedValue(); if (shareChanged || shareAction == Composer.Companion.getEmpty()) { Function1 function1 = this.onCommentClick; shareAction = new ArticleShareAction(0, this.isShared, function1); composer.updateRememberedValue(shareAction); } Function0 onShare = (Function0) shareAction; CafeBottomTabBarKt.CafeBottomIconButton_nBX6wN0(null, sharePainter, false, shareDescription, 0L, 0L, onShare, composer, Painter.$stable << 3, 53);
        boolean moreChanged = composer.changed(this.onCommentClick); Object moreAction = composer.rememberedValue(); if (moreChanged || moreAction == Composer.Companion.getEmpty()) { moreAction = new ArticleTabBarAction(0, this.onCommentClick); composer.updateRememberedValue(moreAction); } CafeSubTabBarKt.CafeSubTabBarMoreButton(this.showMore, (Function0) moreAction, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        } else {
            // Skipping jumps past this group and keeps the buttons emitted earlier.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
