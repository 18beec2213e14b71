/*
 * Fans an image URL out to every listener registered through setOnUpdateImageListener;
 * onUpdateImage calls each one in registration order, so adding the same listener twice makes it
 * run twice. Listeners are never removed.
 */
package net.daum.android.cafe.activity.join.mediator;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.view.listener.OnUpdateDataListener;

public class JoinMediator {
    private List<OnUpdateDataListener<String>> onUpdateImageListeners;

    public JoinMediator() {
        onUpdateImageListeners = new ArrayList<>();
    }

    public void setOnUpdateImageListener(OnUpdateDataListener<String> onUpdateDataListener) {
        onUpdateImageListeners.add(onUpdateDataListener);
    }

    public void onUpdateImage(String imageUrl) {
        for (OnUpdateDataListener<String> onUpdateImageListener : onUpdateImageListeners) {
            onUpdateImageListener.onUpdateData(imageUrl);
        }
    }

}
