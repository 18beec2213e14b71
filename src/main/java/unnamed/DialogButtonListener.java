/*
 * One dialog click listener serving two roles for an EditorImageAttachView. The role is chosen by
 * the which value fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;
    public final EditorImageAttachView owner;

    public DialogButtonListener(EditorImageAttachView editorImageAttachView, int i) {
        this.which = i;
        this.owner = editorImageAttachView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.which;
        EditorImageAttachView editorImageAttachView = this.owner;
        // Role 0 forwards the dialog and pressed button to the view's menu handler. Any other
        // value dismisses the dialog and, only if editorListener2 is set, reports a delete of the
        // view.
        switch (i2) {
            case 0:
                int i3 = EditorImageAttachView.DEFAULT_FLAG;
                editorImageAttachView.onMenuItemClick(dialogInterface, i);
                return;
            default:
                int i4 = EditorImageAttachView.DEFAULT_FLAG;
                // Fails with NullPointerException on a null owner before the dialog is dismissed.
                editorImageAttachView.getClass();
                dialogInterface.dismiss();
                ArticleWriteListener articleWriteListener = editorImageAttachView.editorListener2;
                if (articleWriteListener != null) {
                    articleWriteListener.onDeleteClick(editorImageAttachView);
                    return;
                }
                return;
        }
    }
}
