/*
 * Holds handlers in insertion order and gives each received value to the first handler whose
 * isSatisfied accepts it.
 */
package net.daum.android.cafe.legacychat.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageReceiver<T> {

	private final List<MessageReceiveHandler<T>> handlers = new ArrayList<MessageReceiveHandler<T>>();

	public boolean add(MessageReceiveHandler<T> e) {
		return handlers.add(e);
	}

	public boolean addAll(Collection<? extends MessageReceiveHandler<T>> collection) {
		return handlers.addAll(collection);
	}
	
	/**
	 * At most one handler runs per value; if none accepts, the value is dropped without notice.
	 */
	public void receive(T t) {
		for (MessageReceiveHandler<T> handler : handlers) {
			if (handler.isSatisfied(t)) {
				handler.handle(t);
				return;
			}
		}
	}

}
