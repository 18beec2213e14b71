/*
 * Callback contract that accepts a CommandFromReceiveMessage through one method.
 */
package net.daum.android.cafe.legacychat.activity;

import net.daum.android.cafe.legacychat.model.CommandFromReceiveMessage;

public interface CommandFromReceiveMessageHandler {
	public void receive(CommandFromReceiveMessage command);
}
