/*
 * Two factory functions that pass the same registrar and two Function0 providers, unchanged, into
 * either a LongPressDragObserverImpl, exposed as PressCallbacks, or a MouseSelectionObserverImpl;
 * neither keeps any state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;

public abstract class DragObserverFactory {
    public static final PressCallbacks DefaultLongPressDragObserver(SelectionRegistrar selectionRegistrar, Function0 positionProvider, Function0 enabledProvider) {
        return new LongPressDragObserverImpl(selectionRegistrar, positionProvider, enabledProvider);
    }

    public static final MouseSelectionObserver DefaultMouseSelectionObserver(SelectionRegistrar selectionRegistrar, Function0 positionProvider, Function0 enabledProvider) {
        return new MouseSelectionObserverImpl(selectionRegistrar, positionProvider, enabledProvider);
    }
}
