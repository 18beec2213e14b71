/*
 * Routes raw socket packets for the room creation screen to four string handlers registered in
 * doAfterInject, each deciding by isSatisfied whether it handles a packet. An unknown-host error
 * shows a network toast. Acknowledgement "200" marks the connector connected. "CONNECT_SUCCESS" on
 * a connector not yet connected triggers a cafe join, and a "210" join acknowledgement marks it
 * connected and starts room creation. Every handler reaches the activity through context, which
 * must be set before packets arrive.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.widget.Toast;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.activity.MessageReceiveHandler;
import net.daum.android.cafe.legacychat.activity.MessageReceiver;

public class MakeChatRoomCafeOnReceiveListener implements CafeOnReceiveListener {

  MakeChatRoomActivity context;
  private MessageReceiver<String> messageReceiver = new MessageReceiver<String>();

  /**
   * Must run after context is set; the subclass's init_ calls it last.
   */
  protected void doAfterInject() {
    messageReceiver.add(new JoinCafeMessageReceiveHandler());
    messageReceiver.add(new SuccessCafeMessageReceiveHandler());
    messageReceiver.add(new ConnectOnMessageReceiveHandler());
    messageReceiver.add(new ErrorMessageReceiveHandler());
  }

  @Override public void receive(String packet) {
    messageReceiver.receive(packet);
  }

  class ErrorMessageReceiveHandler implements MessageReceiveHandler<String> {
    @Override public boolean isSatisfied(String message) {
      return message.equals("CONNECT_UNKNOWN_HOST_EXCEPTION");
    }

    @Override public void handle(String message) {
      Toast.makeText(context, R.string.MCAFE_INTERNAL_NETWORK_ERROR_TITLE, Toast.LENGTH_SHORT).show();
    }
  }

  class ConnectOnMessageReceiveHandler implements MessageReceiveHandler<String> {
    /*
     * Start Receive Ack
     */
    @Override public boolean isSatisfied(String message) {
      return message.equals("200");
    }

    @Override public void handle(String message) {
      context.cafeOnSocketConnector.setConnected(true);
    }
  }

  class JoinCafeMessageReceiveHandler implements MessageReceiveHandler<String> {
    @Override public boolean isSatisfied(String message) {
      // The isConnected check keeps a repeated CONNECT_SUCCESS from joining the cafe again once
      // the connection is marked up.
      return "CONNECT_SUCCESS".equals(message) && !context.cafeOnSocketConnector.isConnected();
    }

    @Override public void handle(String message) {
      context.joinCafeOn();
    }
  }

  class SuccessCafeMessageReceiveHandler implements MessageReceiveHandler<String> {
    /*
     * Join Cafe Success Ack
     */
    @Override public boolean isSatisfied(String message) {
      // matches needs the whole packet to fit: "210", one whitespace character, then only digits,
      // as in "210 42" or "210 "; "210" alone does not match.
      return message.matches("210\\s(\\d*)");
    }

    @Override public void handle(String message) {
      context.cafeOnSocketConnector.setConnected(true);
      // Marking the connector connected first means a later CONNECT_SUCCESS no longer triggers a
      // join; requestMakeChatRoom still skips when a command is running.
      context.requestMakeChatRoom();
    }
  }

}
