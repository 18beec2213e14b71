/*
 * Shows and hides a floating text-selection toolbar through an Android ActionMode. One callback
 * object is kept for the toolbar's whole life, and each showMenu call rewires its rectangle and
 * actions. The first showMenu starts the action mode; later calls only invalidate it so the menu
 * is rebuilt with the new actions. hide finishes the mode, and status tracks Shown or Hidden
 * alongside it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.ui.platform.TextToolbarStatus;

public final class AndroidTextToolbar implements TextToolbarContract {
    public static final int $stable = 8;
    public ActionMode actionMode;
    public final TextActionCallback floatingToolbar;
    public TextToolbarStatus status;
    public final View view;

    @Override
    public void showMenu(AnimationValue rect, Function0 onCopyRequested, Function0 onPasteRequested, Function0 onCutRequested, Function0 onSelectAllRequested) {
        // The five-action overload passes a null autofill action, so callers without autofill get
        // no autofill entry.
        showMenu(rect, onCopyRequested, onPasteRequested, onCutRequested, onSelectAllRequested, null);
    }

    public AndroidTextToolbar(View view) {
        this.view = view;
        // The callback is built only here and is then mutated by every showMenu call rather than
        // recreated.
        this.floatingToolbar = new TextActionCallback(new DataBuilderFunction(this, 5), null, null, null, null, null, null, 126, null);
        this.status = TextToolbarStatus.Hidden;
    }

    @Override
    public TextToolbarStatus getStatus() {
        return this.status;
    }

    @Override
    public void hide() {
        this.status = TextToolbarStatus.Hidden;
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Clearing the reference makes the next showMenu start a fresh action mode instead of
        // invalidating a finished one.
        this.actionMode = null;
    }

    @Override
    public void showMenu(AnimationValue rect, Function0 onCopyRequested, Function0 onPasteRequested, Function0 onCutRequested, Function0 onSelectAllRequested, Function0 onAutofillRequested) {
        TextActionCallback callback = this.floatingToolbar;
        callback.setRect(rect);
        callback.setOnCopyRequested(onCopyRequested);
        callback.setOnCutRequested(onCutRequested);
        callback.setOnPasteRequested(onPasteRequested);
        callback.setOnSelectAllRequested(onSelectAllRequested);
        callback.setOnAutofillRequested(onAutofillRequested);
        ActionMode actionMode = this.actionMode;
        if (actionMode == null) {
            this.status = TextToolbarStatus.Shown;
            this.actionMode = ActionModeStarter.INSTANCE.startActionMode(this.view, new FloatingModeCallback(callback), 1);
        } else {
            // The mode is already on screen, so status stays Shown and only the menu contents are
            // refreshed.
            actionMode.invalidate();
        }
    }
}
