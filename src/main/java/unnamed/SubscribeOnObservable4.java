/*
 * Wraps a source together with a scheduler. Each subscriber is wrapped with the scheduler in a qd6
 * instance, which is then subscribed to a0.
 */
package unnamed;

final public class SubscribeOnObservable4 extends p1
{
    public final bkd scheduler;

    public SubscribeOnObservable4(r86<Object> source, bkd scheduler)
    {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ozg observer)
    {
        qd6 st = new qd6(observer, this.scheduler);
        a0.subscribe(st);
    }

}
