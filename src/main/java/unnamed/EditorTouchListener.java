package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;

/**
 * Touches on the memo editor's scroll view: a tap in the empty space below the content puts the
 * cursor in the last text block (adding an empty one after media), so there is always a place to
 * type. The event is never consumed, so the scroll view still scrolls.
 */
public final class EditorTouchListener implements View.OnTouchListener {
    public final WriteEditorPresenter presenter;
    private float touchDownX;
    private float touchDownY;

    public EditorTouchListener(WriteEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WriteEditorPresenter p = presenter;
        // Only the default text block and no media: the first text block takes the touch.
        boolean onlyDefaultContent = p.writableList.size() == 1 && p.writableList.hasNoMediaContent();
        int childCount = p.editorLayout.getChildCount();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                if (onlyDefaultContent && p.keyboardVisible) {
                    EditText first = p.editorLayout.findFirstEditText();
                    if (first != null) {
                        first.requestFocus();
                    }
                    break;
                }
                if (childCount < WriteEditorPresenter.MAX_ALLOW_LAST_FOCUSING_COUNT
                        && !isContentWritable(p.editorLayout.getLastWritableLayout())
                        && !p.board.isMemoBoard()) {
                    p.editorLayout.addEmptyEditContentLayoutAfterWritable(p.writableList, p);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onlyDefaultContent) {
                    showKeyboard(p.editorLayout.findFirstEditText());
                    break;
                }
                Writable last = p.editorLayout.getLastWritableLayout();
                if (childCount <= WriteEditorPresenter.MAX_ALLOW_LAST_FOCUSING_COUNT
                        && isContentWritable(last) && isClick(v, event)) {
                    showKeyboard(((WriteEditorContentLayout) last).getContentEditText());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!onlyDefaultContent) {
                    p.hideKeyboardIfNeeded();
                    // The scroll view takes focus while the user drags.
                    v.requestFocusFromTouch();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean isClick(View v, MotionEvent event) {
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        return Math.abs(touchDownX - event.getRawX()) < slop && Math.abs(touchDownY - event.getRawY()) < slop;
    }

    private static boolean isContentWritable(Writable writable) {
        return writable instanceof WriteEditorContentLayout
                && writable.getWritableData().getType() == WriteContentType.TEXT;
    }

    private static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.setCursorVisible(true);
        KeyboardUtils3.show(editText);
    }
}
