/*
 * Adapts the sheet removal callback to the held controller by passing each removed package id to
 * onItemDismiss on the controller's f field.
 */
package unnamed;

import com.kakao.emoticon.controller.b;

public final class EmoticonRemoveListener extends Object implements SheetRemoveCallback {
    public final b controller;

    public EmoticonRemoveListener(b controller) {
        this.controller = controller;
    }

    @Override
    public final void onRemove(String packageId) {
        this.controller.f.onItemDismiss(packageId);
    }
}
