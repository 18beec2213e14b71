package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its listener when the user pastes, copies or cuts through the text's
 * context menu.
 */
public class MonitoringEditText extends AppCompatEditText {

    public interface OnTextContextMenuSelectListener {
        void onTextPaste();

        void onTextCopy();

        void onTextCut();
    }

    private OnTextContextMenuSelectListener onTextContextMenuSelectListener;

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextContextMenuSelectListener(OnTextContextMenuSelectListener listener) {
        this.onTextContextMenuSelectListener = listener;
    }

    /**
     * The menu action runs first, so the listener sees the text as it is after the paste or cut.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        if (onTextContextMenuSelectListener != null) {
            switch (id) {
                case android.R.id.paste:
                    onTextContextMenuSelectListener.onTextPaste();
                    break;
                case android.R.id.copy:
                    onTextContextMenuSelectListener.onTextCopy();
                    break;
                case android.R.id.cut:
                    onTextContextMenuSelectListener.onTextCut();
                    break;
                default:
                    break;
            }
        }
        return consumed;
    }
}
