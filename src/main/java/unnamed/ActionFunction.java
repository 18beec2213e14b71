/*
 * Implements a Kotlin one-argument callback whose behaviour is chosen by kind. Kind 0 offers
 * bottom-sheet semantic actions (expand, collapse, dismiss) to the handler it receives. Any other
 * kind treats its argument as new layout coordinates for a text field, records them, and then
 * refreshes handle visibility, the selection toolbar and the input session's layout. The untyped
 * constructor slots are cast differently for each kind, so callers must fill them with the types
 * that kind expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * ActionFunction - 바텀 시트 동작 및 텍스트 필드 작업의 콜백 함수
 * 선택 영역 및 커서 상태 변화를 관리합니다.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object labelOne;
    public final Object labelTwo;
    public final Object labelThree;
    public final Object actionScope;

    public ActionFunction(int k, Object s, Object l1, Object l2, Object l3,
                          Object as, boolean e) {
        this.kind = k;
        this.state = s;
        this.enabled = e;
        this.labelOne = l1;
        this.labelTwo = l2;
        this.labelThree = l3;
        this.actionScope = as;
    }

    @Override
    public final Object invoke(Object obj) {
        // For kind 0, actionScope is an AnimationScope, state is a SheetState and the three labels
        // are Strings. Otherwise state is a TextFieldState, labelOne is WindowFocusInfo, labelTwo
        // is the selection manager, labelThree is the TextFieldValue and actionScope is the offset
        // mapping. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return handleBottomSheetState((AnimationScope) actionScope,
                        (SheetState) state, (String) labelOne, (String) labelTwo,
                        (String) labelThree, (ActionHandler) obj);
            default:
                TextFieldState textState = (TextFieldState) state;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) labelTwo;
                WindowFocusInfo windowInfo = (WindowFocusInfo) labelOne;
                TextFieldValue fieldHolder = (TextFieldValue) labelThree;
                TextOffsetMapping hardwareKeyboard = (TextOffsetMapping) actionScope;

                HazeState2 coordinates = (HazeState2) obj;
                // Coordinates are stored on the state and on any existing layout result before the
                // visibility checks below run; this happens even when enabled is false.
                textState.setLayoutCoordinates(coordinates);
                TextLayoutProxy layoutResult = textState.getLayoutResult();
                if (layoutResult != null) {
                    layoutResult.setInnerTextFieldCoordinates(coordinates);
                }

                // When disabled, only the coordinates are recorded, and the toolbar, handles and
                // input session are left as they were.
                if (enabled) {
                    if (textState.getHandleState() == HandleState.Selection) {
                        // The toolbar is shown only when the state asks for a floating toolbar and
                        // the window has focus; in every other case it is hidden.
                        if (textState.getShowFloatingToolbar() && windowInfo.isWindowFocused()) {
                            manager.showSelectionToolbar$foundation();
                        } else {
                            manager.hideSelectionToolbar$foundation();
                        }
                        textState.setShowSelectionHandleStart(
                                TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(manager, true));
                        textState.setShowSelectionHandleEnd(
                                TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(manager, false));
                        // In selection mode, the cursor handle is shown only when the selection is
                        // collapsed, that is, when start equals end.
                        textState.setShowCursorHandle(
                                TextRange.getCollapsed_impl(fieldHolder.getSelection_d9O1mEE()));
                    } else if (textState.getHandleState() == HandleState.Cursor) {
                        // In cursor mode, the cursor handle is visible only while the start handle
                        // position lies inside the visible bounds.
                        textState.setShowCursorHandle(
                                TextFieldSelectionManager_androidKt.isSelectionHandleInVisibleBound(manager, true));
                    }

                    CoreTextFieldKt.c(textState, fieldHolder, hardwareKeyboard);

                    TextLayoutProxy layout = textState.getLayoutResult();
                    if (layout != null) {
                        TextInputSessionHandle inputSession = textState.getInputSession();
                        // The new layout goes to the input session only when a session exists and
                        // the field has focus.
                        if (inputSession != null && textState.getHasFocus()) {
                            androidx.compose.foundation.text.l.Companion.updateTextLayoutResult$foundation(
                                    inputSession, fieldHolder, hardwareKeyboard, layout);
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Adds actions only when the sheet has more than one anchor and the callback is enabled. From
     * PartiallyExpanded it offers expand, and from any other value it offers collapse, each only
     * if confirmValueChange approves the target value. Dismiss is added on its own, whenever the
     * hidden state is not skipped. Always returns Unit.
     */
    private Object handleBottomSheetState(AnimationScope scope, SheetState state, String expandedMsg,
                                          String collapsedMsg, String dismissedMsg,
                                          ActionHandler handler) {
        // With a single anchor the sheet has no other position to move to, so no action is
        // offered.
        if (state.getAnchoredDraggableState$material3().getAnchors().getSize() > 1 && enabled) {
            if (state.getCurrentValue() == SheetValue.PartiallyExpanded) {
                if ((Boolean) state.getAnchoredDraggableState$material3().getConfirmValueChange$material3()
                        .invoke(SheetValue.Expanded)) {
                    SemanticsActionHelper.expand(handler, expandedMsg, new androidx.compose.material3.c(scope, state, 1));
                }
            } else {
                if ((Boolean) state.getAnchoredDraggableState$material3().getConfirmValueChange$material3()
                        .invoke(SheetValue.PartiallyExpanded)) {
                    SemanticsActionHelper.collapse(handler, collapsedMsg, new androidx.compose.material3.c(scope, state, 2));
                }
            }
            // This check is independent of the expand/collapse branch above, so dismiss can appear
            // alongside either action.
            if (!state.getSkipHiddenState$material3()) {
                SemanticsActionHelper.dismiss(handler, dismissedMsg, new androidx.compose.material3.c(scope, state, 3));
            }
        }
        return Unit.INSTANCE;
    }
}
