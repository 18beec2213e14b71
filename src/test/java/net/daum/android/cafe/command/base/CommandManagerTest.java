/*
 * Checks how CommandManager keeps commands per activity, keyed by command id. The command helper
 * returns a dynamic proxy of IBaseCommand that answers getCommandID with the given id and logs
 * every other call as name.method in calls. The assertions can then read the exact order of the
 * cancel, pause and resume calls the manager makes.
 */
package net.daum.android.cafe.command.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import net.daum.android.cafe.command.CheckFavoriteBoardCommand_;
import net.daum.android.cafe.command.CreateShortCutCommand_;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandManagerTest {
    private final List<String> calls = new ArrayList<>();

    private IBaseCommand<?, ?> command(String name, String id) {
        return (IBaseCommand<?, ?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IBaseCommand.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getCommandID")) {
                        return id;
                    }
                    calls.add(name + "." + method.getName());
                    return null;
                });
    }

    @Test
    public void sameIdReplacesAndCancelsTheOlderCommandOfThatActivityOnly() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        CommandManager.putCommand(first, command("a", "load"));
        CommandManager.putCommand(second, command("other", "load"));
        // Putting b under id load on first cancels a, while other, under the same id but on
        // second, is left untouched.
        CommandManager.putCommand(first, command("b", "load"));
        assertEquals(List.of("a.cancel"), calls);

        // Pause and clear on first reach only b; a was already replaced, so it gets no second
        // cancel.
        CommandManager.pauseCommand(first);
        CommandManager.clearCommand(first);
        assertEquals(List.of("a.cancel", "b.pause", "b.cancel"), calls);

        // The command on second sees resume and then cancel, so its entry survived the clear on
        // first.
        CommandManager.resumeCommand(second);
        CommandManager.clearCommand(second);
        assertEquals(List.of("a.cancel", "b.pause", "b.cancel", "other.resume", "other.cancel"), calls);
    }

    @Test
    public void daoCommandsCancelAndReleaseWithoutError() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Generated command classes are built through getInstance_ and then cancelled or released
        // without ever having run; the test passes as long as neither call throws.
        CreateShortCutCommand_.getInstance_(activity).cancel();
        CheckFavoriteBoardCommand_.getInstance_(activity).release();
    }

    @Test
    public void nonActivityContextsAreIgnored() {
        // An application context is not an activity, so the proxy receives no calls from either
        // the put or the clear.
        CommandManager.putCommand(Robolectric.buildActivity(Activity.class).get().getApplicationContext(), command("x", "id"));
        CommandManager.clearCommand(Robolectric.buildActivity(Activity.class).get().getApplicationContext());
        assertEquals(List.of(), calls);
    }
}
