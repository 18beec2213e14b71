/*
 * Handles a tap on an emoticon in an add list. It marks the emoticon at the bound position as
 * shown and notifies the adapter's listener if one is set. It then loads two animations for the
 * holder's icon, starts the first, and schedules a deferred action on the adapter one second
 * later.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kakao.emoticon.net.response.Emoticon;

import java.util.List;

public final class EmoticonAddClickListener implements View.OnClickListener {

    public final EmoticonViewHolder holder;

    public final int position;

    public final EmoticonAddAdapter adapter;

    public EmoticonAddClickListener(EmoticonAddAdapter adapter, int position, EmoticonViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.holder.iconView;
        EmoticonAddAdapter adapter = this.adapter;
        // position indexes the adapter's current items list at tap time, and the raw List needs a
        // cast to Emoticon.
        List items = adapter.items;
        ((Emoticon) items.get(this.position)).setShow(true);
        // With no listener set, only the shown flag, the animation and the deferred action take
        // effect.
        EmoticonAddListener addListener = adapter.addListener;
        int i = this.position;
        if (addListener != null) {
            ((EmoticonAddHandler) addListener).onAddItem((Emoticon) adapter.items.get(i));
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(view2.getContext(), AnimIds.emoticon_add_anim);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(view2.getContext(), AnimIds.emoticon_add_check_anim);
        // The second animation is handed to the first animation's listener, and the check listener
        // is attached to the second.
        loadAnimation.setAnimationListener(new ReplayAnimationListener(view2, loadAnimation2));
        loadAnimation2.setAnimationListener(new CheckAnimationListener(view2));
        view2.startAnimation(loadAnimation);
        // The action is posted on the icon view with a 1000 ms delay and receives the adapter and
        // the same position.
        view2.postDelayed(new DeferredUiAction(adapter, i, 3), 1000L);
    }
}
