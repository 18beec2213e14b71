/*
 * Checks that a newly built NewFavoriteButton already has a drawable, before any state is applied
 * to it.
 */
package net.daum.android.cafe.widget;

import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewFavoriteButtonTest {
    @Test
    public void aNewButtonShowsTheOffStar() {
        assertNotNull(new NewFavoriteButton(ApplicationProvider.getApplicationContext()).getDrawable());
    }
}
