/*
 * Routes single and double clicks on one emoticon list item to the listener of the holder's outer
 * adapter, passing the item's EmoticonViewParam.
 */
package unnamed;

import android.view.View;

import com.kakao.emoticon.model.EmoticonViewParam;

public final class EmoticonClickListener extends SingleDoubleClickListener {

    public final EmoticonListAdapter.ViewHolder holder;
    public final EmoticonViewParam param;

    public EmoticonClickListener(EmoticonListAdapter.ViewHolder holder, EmoticonViewParam param) {
        this.holder = holder;
        this.param = param;
    }

    @Override
    public void onSingleClick(View view) {
        // getClass() throws NullPointerException for a null view, so a null view fails here before
        // the listener is reached.
        view.getClass();
        // The listener is read at click time, not at construction, so a listener swapped in later
        // is the one called. It must be an EmoticonClickHandler, or the cast throws
        // ClassCastException.
        EmoticonActionListener listener = this.holder.outer.listener;
        ((EmoticonClickHandler) listener).onEmoticonClick(this.param);
    }

    @Override
    public void onDoubleClick(View view) {
        view.getClass();
        EmoticonActionListener listener = this.holder.outer.listener;
        ((EmoticonClickHandler) listener).onEmoticonDoubleClick(this.param);
    }
}
