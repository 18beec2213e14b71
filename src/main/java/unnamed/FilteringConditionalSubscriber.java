/*
 * Filters items for a conditional downstream subscriber: each item is tested against the predicate
 * handed to the superclass, and only passing items reach the downstream's tryOnNext. A shared done
 * flag makes completion and errors terminal, so later ones are dropped or sent to the global error
 * hook.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FilteringConditionalSubscriber extends AbstractForwardingSubscriber {

    public final ConditionalSubscriber downstream;

    public FilteringConditionalSubscriber( ConditionalSubscriber conditionalSubscriber, Predicate2 predicate2 ) {

        super( predicate2 );

        this.downstream = conditionalSubscriber;
    }

    @Override

    public void onComplete() {

        if ( this.done ) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override

    public void onError( Throwable throwable ) {

        if ( this.done ) {
            RxJavaPlugins.onError( throwable );
            return;
        }
        this.done = true;
        this.downstream.onError( throwable );
    }

    @Override
    public void onSubscribe( Subscription2 subscription2 ) {

        // validate accepts the subscription only while no upstream is set, so a second onSubscribe
        // leaves the first in place.
        if ( SubscriptionHelper.validate( this.upstream, subscription2 ) ) {
            this.upstream = subscription2;
            this.downstream.onSubscribe( this );
        }
    }

    @Override

    public boolean tryOnNext( Object object ) {

        if ( this.done ) {
            return false;
        }

        try {
            if ( !this.filter.test( object ) ) {
                return false;
            }
        }
        catch ( Throwable throwable ) {
            // A throwing predicate cancels upstream and ends the stream with that error; false
            // tells the caller the item was not taken.
            Exceptions.throwIfFatal( throwable );
            cancel();
            onError( throwable );
            return false;
        }
        return this.downstream.tryOnNext( object );
    }
}
