package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout;

public final class LayoutKeyListener implements View.OnKeyListener {
    public final int mode;
    public final RelativeLayout layout;

    public LayoutKeyListener(RelativeLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override  // android.view.View$OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch(this.mode) {
            case 0: {
                // SearchBar (Kotlin) sets its own key listener on its query field and keeps submitSearch private;
                // nothing builds kind 0.
                throw new IllegalStateException("kind 0: SearchBar's older key lambda, not used by this app");
            }
            default: {
                WriteEditorContentLayout contentLayout = (WriteEditorContentLayout)this.layout;
                int flags = WriteEditorContentLayout.DEFAULT_FLAGS;
                if(keyCode == 67 && keyEvent.getAction() == 0) {
                    if(contentLayout.editText.getSelectionStart() == 0) {
                        String s = contentLayout.editText.getText().toString();
                        if(s == null || s.length() == 0) {
                            ContentEditCallback callback = contentLayout.editCallback;
                            if(callback != null) {
                                callback.onContentLayoutRemove(contentLayout);
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
