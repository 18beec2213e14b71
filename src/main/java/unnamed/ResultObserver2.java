package unnamed;

/**
 * A single value observer that receives a subscription handle along with
 * a success value or an error signal.
 */
public interface ResultObserver2 {
	/**
	 * Receives the handle of the subscription.
	 * @param d the subscription handle
	 */
	void onSubscribe(SubscriptionHandle d);
	
	/**
	 * Receives the success value.
	 * @param t the value
	 */
	void onSuccess(Object t);
	
	/**
	 * Receives the error signal.
	 * @param e the Throwable representing the error that happened
	 */
	void onError(Throwable e);
}
