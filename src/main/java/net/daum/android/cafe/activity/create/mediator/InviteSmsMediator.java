/*
 * Relays check-box clicks from list rows to every registered listener, so a row can trigger a
 * recount without a reference to the view that shows the count.
 */
package net.daum.android.cafe.activity.create.mediator;

import android.view.View;

import com.googlecode.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.List;

@EBean
public class InviteSmsMediator {

    private List<View.OnClickListener> onCheckClickListeners = new ArrayList<>();

    public void setOnCheckClickListener(View.OnClickListener listener) {
        onCheckClickListeners.add(listener);
    }

    /**
     * Listeners run in registration order and receive a null view.
     */
    public void onCheckClick() {
        for (View.OnClickListener listener : onCheckClickListeners) {
            listener.onClick(null);
        }
    }
}
