/*
 * Checks how CafeMediator passes an article request on to its location listener. A dynamic Proxy
 * implements OnRequestLocationChangeListener and logs each call's method name followed by its
 * arguments into one list. A single equality check then verifies which listener method
 * onRequestGoArticle calls and the order in which its three ids arrive.
 */
package net.daum.android.cafe.activity.cafe.mediator;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;

import org.junit.Test;

public class CafeMediatorTest {

    @Test
    public void anArticleRequestReachesTheListenerWithEachIdInItsSlot() {
        List<Object> calls = new ArrayList<>();
        CafeMediator mediator = new CafeMediator();
        mediator.setOnRequestLocationChangeListener((OnRequestLocationChangeListener) Proxy.newProxyInstance(
                OnRequestLocationChangeListener.class.getClassLoader(), new Class<?>[] {OnRequestLocationChangeListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // args would be null for a listener method with no parameters; the method
                    // reached here takes three.
                    calls.addAll(Arrays.asList(args));
                    return null;
                }));

        mediator.onRequestGoArticle("cafe1", "2", "free");

        // The listener takes the article id, the cafe id and the board id, in that order.
        assertEquals(List.of("onRequestGoArticleFromAlbumBoard", "2", "cafe1", "free"), calls);
    }
}
