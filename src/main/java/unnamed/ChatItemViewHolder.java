/*
 * Base for chat list items tied to one ChatInfo and Message: subclasses create and bind views, and
 * getItemView decides whether to reuse one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public abstract class ChatItemViewHolder {
    public View cachedView;
    public final ChatInfo chatInfo;
    public final Message message;

    public ChatItemViewHolder(ChatInfo chatInfo, Message message) {
        this.chatInfo = chatInfo;
        this.message = message;
    }

    public abstract void bindView(View view);

    public abstract View createView(androidx.fragment.app.FragmentActivity host, ViewGroup viewGroup);

    public View getItemView(androidx.fragment.app.FragmentActivity host, View view, ViewGroup viewGroup) {
        // A missing view, or one without a tag, is replaced by a fresh view from createView, and
        // otherwise the given view is reused. Either way it is bound and kept in cachedView.
        if (view == null || view.getTag() == null) {
            this.cachedView = createView(host, viewGroup);
        } else {
            this.cachedView = view;
        }
        bindView(this.cachedView);
        return this.cachedView;
    }
}
