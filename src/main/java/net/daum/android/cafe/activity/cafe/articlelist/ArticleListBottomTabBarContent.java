/*
 * Draws the article list's bottom tab bar inside a visibility scope supplied by the caller. It
 * collects the bar state from the view model in a lifecycle-aware way and starts an effect keyed
 * on whether the bar is visible. It also keeps a tab action bound to the fragment and passes the
 * state, scope and action to CafeHomeBottomTabBar. Effect and action objects are kept across
 * recompositions and rebuilt only when their inputs change.
 */
package net.daum.android.cafe.activity.cafe.articlelist;

import net.daum.android.cafe.extension.FlowKt;

import kotlin.jvm.functions.Function1;
import unnamed.BottomTabBarScope;
import unnamed.CafeHomeBottomTabBarKt;
import unnamed.CafeHomeBottomTabBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import unnamed.FunctionAdapter;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

// Composable content that shows the bottom tab bar of the article list
public final class ArticleListBottomTabBarContent implements Function3 {
	public final ArticleListViewModel viewModel;
	public final ArticleListFragment fragment;
	public final int index;

	public ArticleListBottomTabBarContent(final ArticleListViewModel viewModel, final ArticleListFragment fragment, final int index) {
		this.viewModel = viewModel;
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final Object invoke(final Object receiver$0, final Object p1, final Object p2) {
		final BottomTabBarScope $this$AnimatedVisibility = (BottomTabBarScope) receiver$0;
		Composer $composer = (Composer) p1;
		int $changed = (int) p2;
		ArticleListFragment.Companion companion = ArticleListFragment.Companion;
		// When the flags do not yet say whether the scope changed, the composer is asked and 4
		// (changed) or 2 (same) is added to the flags.
		if (($changed & 6) == 0) {
			$changed |= (($changed & 8) == 0 ? $composer.changed($this$AnimatedVisibility) : $composer.changedInstance($this$AnimatedVisibility)) ? 4 : 2;
		}
		// The body is skipped only when the flags mark the scope unchanged and the composer allows
		// skipping; otherwise it runs in full.
		if (($changed & 19) != 18 || !$composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1203510704, $changed, -1, "net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment.initObserve.<anonymous>.<anonymous> (ArticleListFragment.kt:278)");
			}
			// The state is collected only while the lifecycle is active, and a new value causes
			// recomposition.
			State tabBarState$delegate = FlowKt.collectAsStateWithLifecycle(viewModel.getBottomTabBarState(), null, null, $composer, 0, 3);
			Boolean visible = ((CafeHomeBottomTabBarState) tabBarState$delegate.getValue()).isVisible();
			// The effect object is rebuilt when the fragment, the state holder or the index
			// changes, and otherwise reused.
			boolean effectInvalid = $composer.changedInstance(fragment) | $composer.changed(tabBarState$delegate);
			effectInvalid = effectInvalid | $composer.changed(index);
			Object effect = $composer.rememberedValue();
			if (effectInvalid || effect == Composer.Companion.getEmpty()) {
				effect = new ArticleListFragment$initObserve$3$6$1$1(fragment, index, tabBarState$delegate, null);
				$composer.updateRememberedValue(effect);
			}
			// The coroutine restarts only when visible changes; a rebuilt effect object by itself
			// does not restart it.
			EffectsKt.LaunchedEffect(visible, (Function2) effect, $composer, 0);
			CafeHomeBottomTabBarState tabBarState = (CafeHomeBottomTabBarState) tabBarState$delegate.getValue();
			boolean fragmentChanged = $composer.changedInstance(fragment);
			Object tabAction = $composer.rememberedValue();
			// The tab action is rebuilt only when the fragment instance changes.
			if (fragmentChanged || tabAction == Composer.Companion.getEmpty()) {
				tabAction = new FunctionAdapter(fragment, 4);
				$composer.updateRememberedValue(tabAction);
			}
			// The scope's change bits are shifted three places to match its position as the second
			// argument.
			CafeHomeBottomTabBarKt.CafeHomeBottomTabBar(tabBarState, $this$AnimatedVisibility, (Function1) tabAction, $composer, (($changed << 3) & 112) | (CafeHomeBottomTabBarState.$stable | (BottomTabBarScope.$stable << 3)));
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
