/*
 * Composable content that draws an IconButton with the stored click handler, modifier and enabled
 * flag. Its inner content is a remembered lambda that shows the stored icon with its content
 * description.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TooltipIconButtonLambda implements Function2 {
	public final Function0 onClick;
	public final Modifier modifier;
	public final boolean enabled;
	public final ButtonIcon icon;
	public final String contentDescription;

	public TooltipIconButtonLambda(Function0 function0, Modifier modifier, boolean z, ButtonIcon buttonIcon, String str) {
		this.onClick = function0;
		this.modifier = modifier;
		this.enabled = z;
		this.icon = buttonIcon;
		this.contentDescription = str;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// When the low two bits of changed equal 2, the composer may skip this body and jump to
		// the group end instead.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				// Trace start and end are each emitted only while a trace is in progress, so they
				// stay paired.
				ComposerKt.traceEventStart(-1124908186, changed, -1, "androidx.compose.material3.IconButtonWithTooltip.<anonymous> (DatePicker.kt:2286)");
			}
			TooltipIconButtonContent tooltipIconButtonContent = new TooltipIconButtonContent(this.icon, this.contentDescription);
			// Remembered under a fixed key, so the same content lambda can be reused across
			// recompositions.
			ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1301085432, true, tooltipIconButtonContent, composer, 54);
			IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, null, null, null, content, composer, 1572864, 56);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}
}
