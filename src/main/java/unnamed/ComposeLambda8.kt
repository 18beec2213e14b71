/*
 * Packs one of five composable bodies into a single function object that a caller can invoke with
 * a Composer and change flags. Four untyped slots carry the arguments, and caseIndex picks the
 * body, so each slot's type is only known once the case is chosen. The secondary constructors fill
 * the slots for cases 2, 3 and 4, while cases 0 and 1 are reached only through the primary
 * constructor. invoke hands control to Content, which casts the slots back and emits a box with a
 * context menu, a tab bar column, a subcomposed layout, an animated block or a titled panel.
 */
package unnamed

import androidx.compose.ui.unit.Density
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Slot types are not checked here; a slot that does not match the chosen case fails at its cast
 * inside Content, not at construction.
 */
class ComposeLambda8(
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Function<*>,
    val slot3: Any?,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Case 2: the state goes to slot1 and content to slot2, so the slot order differs from the
     * parameter order.
     */
    constructor(
        modifier: Modifier,
        content: @Composable () -> Unit,
        density: Density,
        state: MutableState<Any?>,
    ) : this(modifier, state, content, density, 2)

    /**
     * Case 3: content sits in slot2 and exit in slot3, swapped relative to the parameter list.
     */
    constructor(
        visibleState: MutableTransitionState<Boolean>,
        enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition,
        content: @Composable () -> Unit,
    ) : this(visibleState, enter, content, exit, 3)

    /**
     * Case 4: action, onClose, content and title land in slots 0 to 3 in that order.
     */
    constructor(
        content: @Composable () -> Unit,
        action: (@Composable () -> Unit)?,
        onClose: (() -> Unit)?,
        title: (@Composable () -> Unit)?,
    ) : this(action, onClose, content, title, 4)

    /**
     * The cast lets the composable lambda be called directly with the caller's composer and flags;
     * it relies on how composable function types are represented at runtime rather than on a
     * checked type.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the composable body with the composer handed in by the caller.
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Any index other than 0 to 3 falls to the else branch and is laid out as case 4.
        when (caseIndex) {
            0 -> {
                val modifier = slot0 as Modifier
                @Suppress("UNCHECKED_CAST")
                val state = slot1 as MutableState<LayoutCoordinates?>
                val content = slot2 as @Composable () -> Unit
                val provider = slot3 as BasicTextContextMenuProvider
                // Each global positioning writes the box's latest coordinates into state, which
                // the context menu reads; the callback is remembered so it is not recreated on
                // recomposition.
                Box(
                    modifier = modifier.onGloballyPositioned(
                        remember<(LayoutCoordinates) -> Unit> { { state.value = it } }
                    ),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    content()
                    // The supplier dereferences state with !!, so it must not be called before the
                    // box has been positioned once, or it throws.
                    provider.ContextMenu(remember { { state.value!! } })
                }
            }
            1 -> {
                val scope = slot0 as BottomTabBarScope
                val context = slot1 as Context
                val onClose = slot2 as (() -> Unit)?
                val onClick = slot3 as Function3<*, *, *, *>
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The items receive the scope and both callbacks unchanged; the tab bar below
                    // ignores its two callback arguments and always calls openContext with the
                    // captured context.
                    BottomTabBarContent { BottomTabBarContentItems(scope, onClose, onClick) }
                    CafeMainTabBar(Modifier, scope) { _, _ -> openContext(context) }
                }
            }
            2 -> {
                val modifier = slot0 as Modifier
                @Suppress("UNCHECKED_CAST")
                val state = slot1 as MutableState<Any?>
                val content = slot2 as @Composable () -> Unit
                val density = slot3 as Density
                // The measure policy is remembered with content and density as keys, so a new
                // state object alone does not rebuild it.
                SubcomposeLayout(
                    modifier,
                    remember(content, density) { ComposableLambdaAdapter(content, density, state, 4) },
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val visibleState = slot0 as MutableTransitionState<Boolean>
                val enter = slot1 as androidx.compose.animation.EnterTransition
                val content = slot2 as @Composable () -> Unit
                val exit = slot3 as androidx.compose.animation.ExitTransition
                // Visibility follows visibleState's target, so changing it from outside starts the
                // enter or exit transition.
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = enter,
                    exit = exit,
                ) {
                    content()
                }
            }
            else -> {
                val content = slot2 as @Composable () -> Unit
                val action = slot0 as (@Composable () -> Unit)?
                val close = slot1 as (() -> Unit)?
                val title = slot3 as (@Composable () -> Unit)?
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(9.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 makes the title box take all the width left over, which pushes
                        // the close button to the row's end even when title is null.
                        Box(modifier = Modifier.weight(1f)) {
                            if (title != null) {
                                ProvideTextStyle(
                                    CafeTheme.typography.body3.nonScaledSp().color(CafeTheme.colors.type1).bold(),
                                    title,
                                )
                            }
                        }
                        // The close button, and the action row further down, appear only when
                        // their lambdas are non-null; content is always shown.
                        if (close != null) {
                            CafeImageButton(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(R.drawable.ic_24_close),
                                onClick = close,
                                contentDescription = stringResource(R.string.close),
                            )
                        }
                    }
                    // Title, body and action each get their own style: bold type1, plain type2,
                    // and body5 in typeBlue.
                    ProvideTextStyle(
                        CafeTheme.typography.body3.color(CafeTheme.colors.type2).nonScaledSp(),
                        content,
                    )
                    // The 7 dp top padding adds to the column's 9 dp spacing, giving 16 dp above
                    // the action row.
                    if (action != null) {
                        Row(
                            modifier = Modifier.padding(top = 7.dp),
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ProvideTextStyle(
                                CafeTheme.typography.body5.color(CafeTheme.colors.typeBlue).nonScaledSp(),
                                action,
                            )
                            Image(painterResource(R.drawable.ic_12_right), "")
                        }
                    }
                }
            }
        }
    }
}
