/*
 * Each subscribing Observer is wrapped in a new y2c, which is then subscribed to Z.
 */
package unnamed;

import io.reactivex.Observer;

public final class z2c extends y3 {
    public z2c(h8c source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer observer) {
        Z.subscribe(new y2c(observer));
    }
}
