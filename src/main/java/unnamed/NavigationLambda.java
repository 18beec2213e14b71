/*
 * Packs twenty-nine numbered single-argument functions plus a default into one Function1, chosen
 * by classId at construction. invoke casts its argument to the type the chosen case expects, so a
 * mismatched argument throws ClassCastException. The cases step through Context wrappers and View
 * parents, read destinations, routes and back-stack ids, set navigation option flags, find a
 * NavController stored in a view tag, and test Compose nodes and modifiers. Cases that compute
 * nothing return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;

// classId selects which of the bundled single-argument lambdas this instance runs
public final class NavigationLambda implements Function1 {
    public final int classId;

    public NavigationLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Unwraps one level only: a ContextWrapper yields its base context, and any other
            // Context yields null.
            case 0:
                Context context = (Context) obj;
                NavController.Companion companion = NavController.Companion;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            // Sets both enter and exit to 0 on the builder.
            case 1:
                TransitionAnimBuilder animBuilder = (TransitionAnimBuilder) obj;
                NavController.Companion companion2 = NavController.Companion;
                animBuilder.setEnter(0);
                animBuilder.setExit(0);
                return Unit.INSTANCE;
            // Turns on saveState.
            case 2:
                NavStateOptions navStateOptions = (NavStateOptions) obj;
                NavController.Companion companion3 = NavController.Companion;
                navStateOptions.setSaveState(true);
                return Unit.INSTANCE;
            // Turns on restoreState.
            case 3:
                NavigationOptionsBuilder optionsBuilder = (NavigationOptionsBuilder) obj;
                NavigationHost.Companion companion4 = NavigationHost.Companion;
                optionsBuilder.setRestoreState(true);
                return Unit.INSTANCE;
            // Maps a destination to its id, boxed as Integer.
            case 4:
                NavigationHost.Companion companion5 = NavigationHost.Companion;
                return Integer.valueOf(((NavDestination) obj).getId());
            // Returns the parent graph only when this destination is its start destination.
            // Example: id 7 under a parent whose start id is 7 yields the parent; start id 9, or
            // no parent, yields null.
            case 5:
                NavDestination navDestination = (NavDestination) obj;
                NavigationHost.Companion companion6 = NavigationHost.Companion;
                NavigationGraph parent = navDestination.getParent();
                if (parent == null || parent.getStartDestinationId() != navDestination.getId()) {
                    navDestination = null;
                }
                if (navDestination != null) {
                    return navDestination.getParent();
                }
                return null;
            // Applies the same start-destination test as case 5.
            case 6:
                NavDestination navDestination2 = (NavDestination) obj;
                NavigationHost.Companion companion7 = NavigationHost.Companion;
                NavigationGraph parent2 = navDestination2.getParent();
                if (parent2 == null || parent2.getStartDestinationId() != navDestination2.getId()) {
                    navDestination2 = null;
                }
                if (navDestination2 != null) {
                    return navDestination2.getParent();
                }
                return null;
            // Cases 7 and 8 accept a back-stack entry and return Unit without reading it.
            case 7:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                NavigationHost.Companion companion8 = NavigationHost.Companion;
                return Unit.INSTANCE;
            case 8:
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj;
                NavigationHost.Companion companion9 = NavigationHost.Companion;
                return Unit.INSTANCE;
            // The same one-level unwrap as case 0, written with an explicit null check.
            case 9:
                Context context2 = (Context) obj;
                ContextWrapper wrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (wrapper != null) {
                    return wrapper.getBaseContext();
                }
                return null;
            // Returns the context itself when it is an Activity, otherwise null; wrappers are not
            // unwrapped here.
            case 10:
                Context context3 = (Context) obj;
                if (!(context3 instanceof Activity)) {
                    context3 = null;
                }
                return (Activity) context3;
            // The parent graph, which may be null, as case 5's check shows.
            case 11:
                NavDestination navDestination3 = (NavDestination) obj;
                return navDestination3.getParent();
            // For a graph, looks up its start destination by id through findNode; any non-graph
            // destination gives null.
            case 12:
                NavDestination navDestination4 = (NavDestination) obj;
                if (navDestination4 instanceof NavigationGraph) {
                    NavigationGraph graph = (NavigationGraph) navDestination4;
                    return graph.findNode(graph.getStartDestinationId());
                }
                return null;
            // Cases 13 and 14 return the destination's route.
            case 13:
                NavDestination navDestination5 = (NavDestination) obj;
                String route = navDestination5.getRoute();
                return route;
            case 14:
                NavDestination navDestination6 = (NavDestination) obj;
                String route2 = navDestination6.getRoute();
                return route2;
            case 15:
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj;
                return navBackStackEntry3.getId();
            // Cases 16 to 18 return Unit and leave the options unchanged.
            case 16:
                NavStateOptions navStateOptions2 = (NavStateOptions) obj;
                return Unit.INSTANCE;
            case 17:
                NavStateOptions navStateOptions3 = (NavStateOptions) obj;
                return Unit.INSTANCE;
            case 18:
                NavStateOptions navStateOptions4 = (NavStateOptions) obj;
                return Unit.INSTANCE;
            // One step up the view tree: a detached view, or one whose parent is not a View, gives
            // null.
            case 19:
                View view = (View) obj;
                ViewParent parent3 = view.getParent();
                if (!(parent3 instanceof View)) {
                    parent3 = null;
                }
                return (View) parent3;
            // The controller may sit in the tag directly or behind a WeakReference; a missing tag,
            // a cleared reference or any other object yields null.
            case 20:
                View view2 = (View) obj;
                NavigationLookup lookup = NavigationLookup.INSTANCE;
                Object tag = view2.getTag(NavResIds.nav_controller_view_tag);
                return tag instanceof WeakReference ? (NavController) ((WeakReference) tag).get() : tag instanceof NavController ? (NavController) tag : null;
            case 21:
                ActionHandler actionHandler = (ActionHandler) obj;
                return Unit.INSTANCE;
            // Assigns the Tab role through SemanticsRoles.
            case 22:
                ActionHandler actionHandler2 = (ActionHandler) obj;
                SemanticsRoles.setRole_kuIjeqM(actionHandler2, ControlType.Companion.getTab_o7Vup1c());
                return Unit.INSTANCE;
            // Returns true for every DrawerValue.
            case 23:
                DrawerValue drawerValue = (DrawerValue) obj;
                return Boolean.TRUE;
            // Turns on launchSingleTop.
            case 24:
                NavigationOptionsBuilder optionsBuilder2 = (NavigationOptionsBuilder) obj;
                optionsBuilder2.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 25:
                ((PausableWork.Handle) obj).resume();
                return Unit.INSTANCE;
            // The call is guarded by isValidOwnerScope. A Throwable goes to
            // rethrowWithComposeStackTrace, and reportUnreachable with the null return runs only
            // if that call returns normally.
            case 26:
                androidx.compose.ui.node.p coordinator = (androidx.compose.ui.node.p) obj;
                androidx.compose.ui.node.p.a nodeCompanion = androidx.compose.ui.node.p.Companion;
                LayoutNode layoutNode = coordinator.getLayoutNode();
                try {
                    if (coordinator.isValidOwnerScope()) {
                        coordinator.z(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    layoutNode.rethrowWithComposeStackTrace(th);
                    ErrorLogger2.reportUnreachable();
                    return null;
                }
            case 27:
                // A non-null LayerHandle read from the node is invalidated; Unit is returned
                // either way.
                LayerHandle layerHandle = ((androidx.compose.ui.node.p) obj).U0;
                if (layerHandle != null) {
                    layerHandle.invalidate();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 28:
                return Boolean.valueOf(((ComposeModifier) obj) instanceof MarkedModifier);
            // Any other classId: true when the modifier is one of the four listed modifier kinds.
            default:
                ComposeModifier composeModifier = (ComposeModifier) obj;
                return Boolean.valueOf((composeModifier instanceof WrappingModifier) || (composeModifier instanceof OffsetModifier) || (composeModifier instanceof ClipModifier) || (composeModifier instanceof TransformModifier));
        }
    }
}
