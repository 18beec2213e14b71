/*
 * Checks that ProfileSettingMediator keeps each follow-able listener it is given instead of
 * replacing the earlier one. Both registered listeners get the same value, in registration order.
 */
package net.daum.android.cafe.activity.profile.mediator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProfileSettingMediatorTest {

    @Test
    public void aFollowChangeReachesEveryRegisteredListener() {
        ProfileSettingMediator mediator = new ProfileSettingMediator();
        List<String> calls = new ArrayList<>();
        mediator.setOnUpdateProfileFollowAbleListener(followed -> calls.add("header:" + followed));
        mediator.setOnUpdateProfileFollowAbleListener(followed -> calls.add("menu:" + followed));

        mediator.onUpdateProfileFollowAble(true);

        assertEquals(List.of("header:true", "menu:true"), calls);
    }
}
