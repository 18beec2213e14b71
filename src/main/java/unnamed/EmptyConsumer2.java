/*
 * Consumer4 whose accept ignores its argument; toString reports it as EmptyConsumer.
 */
package unnamed;

public final class EmptyConsumer2 implements Consumer4 {
    @Override
    public void accept(Object t) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}
