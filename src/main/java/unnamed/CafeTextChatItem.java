/*
 * Binds a cafe text chat row. createView inflates the row layout, fills a CafeTextHolder with its
 * name, content and time views, and stores the holder as the view's tag. bindView reads that tag
 * back, so it needs a view made by createView. bindView sets only the name and its click handling
 * here and leaves the rest to the inherited bindHolder.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.model.chat.CafeMessage;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class CafeTextChatItem extends ChatItemBinder {
   public CafeTextChatItem(ChatInfo chatInfo, Message message) {
      super(chatInfo, message);
   }

   @Override
   public final void bindView(View view) {
      CafeTextHolder holder = (CafeTextHolder)view.getTag();
      Message message = this.message;
      // A CafeMessage shows its sender's nickname; any other message shows the chat's target
      // nickname.
      if (message instanceof CafeMessage) {
         holder.nameView.setText(message.getHtmlSenderNickname());
      } else {
         holder.nameView.setText(this.info.getHtmlTargetNickname());
      }

      holder.nameView.setOnClickListener(this);
      this.bindHolder(view.getContext(), holder);
   }

   @Override
   public final View createView(androidx.fragment.app.FragmentActivity activity, ViewGroup parent) {
      View view = activity.getLayoutInflater().inflate(R.layout.item_chat_cafe_text, parent, false);
      CafeTextHolder holder = new CafeTextHolder();
      holder.nameView = (TextView)view.findViewById(R.id.item_chat_cafe_text_name);
      holder.contentView = (TextView)view.findViewById(R.id.item_chat_cafe_text_content);
      holder.timeView = (TextView)view.findViewById(R.id.item_chat_cafe_text_time);
      view.setTag(holder);
      return view;
   }
}
