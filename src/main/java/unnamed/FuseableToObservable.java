/*
 * Lets an implementation present itself as an Observable2 of objects.
 */
package unnamed;

public interface FuseableToObservable
{
    public Observable2<Object> fuseToObservable();
}
