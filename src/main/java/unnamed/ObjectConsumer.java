/*
 * Callback that hands its fixed ad event data to each AdEventReceiver it receives.
 */
package unnamed;

public final class ObjectConsumer implements Callback7 {

	public final AdEventData data;

	public ObjectConsumer(AdEventData data) {
		this.data = data;
	}

	@Override
	public final void accept(Object obj) {
		((AdEventReceiver) obj).receive(this.data);
	}
}
