/*
 * Runs a real TutorialManager over SharedPreferenceManager on the Robolectric application context,
 * so seen marks and the migration flag live in preferences that start empty for each test.
 * shownTypes reads isShowed for every TutorialType, and migration is checked by which types it
 * marks seen for a given first argument and AppHome.
 */
package net.daum.android.cafe.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.util.setting.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app home's tutorial overlays: which ones count as seen, and the one-time migration for existing users. */
@RunWith(RobolectricTestRunner.class)
public class TutorialManagerTest {
    private final TutorialManager manager =
            new TutorialManager(new SharedPreferenceManager(ApplicationProvider.getApplicationContext()));

    /**
     * Collects in enum declaration order, which the List.of expectations below rely on.
     */
    private List<TutorialType> shownTypes() {
        List<TutorialType> shown = new ArrayList<>();
        for (TutorialType type : TutorialType.values()) {
            if (manager.isShowed(type)) shown.add(type);
        }
        return shown;
    }

    @Test
    public void shownTutorialsStaySeenUntilCleared() {
        assertFalse(manager.isShowed(TutorialType.EDIT_BUTTON));
        manager.shown(TutorialType.EDIT_BUTTON);
        assertTrue(manager.isShowed(TutorialType.EDIT_BUTTON));
        // Nothing to show for a type already seen or for no type at all.
        assertTrue(manager.showTutorital(null, 0, TutorialType.EDIT_BUTTON, null));
        // No context or view is passed, and the call still returns true.
        assertTrue(manager.showTutorital(null, 0, null, null));

        // clear removes the seen marks of every type.
        manager.clear();
        assertTrue(shownTypes().isEmpty());
    }

    @Test
    public void migrationOfAnEmptySinglePanelHomeMarksNothingButRunsOnce() {
        assertFalse(manager.isMigrated());
        // A default home with no items, first argument 0.
        manager.migration(0, AppHome.createDefaultAppHome(null));
        assertTrue(shownTypes().isEmpty());
        // Migration sets its own flag even when it marks nothing.
        assertTrue(manager.isMigrated());
    }

    @Test
    public void shortcutsGalleryMenusAndSeveralPanelsMarkTheirTutorialsSeen() {
        AppHome home = AppHome.createDefaultAppHome(null);
        // One cafe shortcut in the first panel.
        home.getAppHomePanels().get(0).getItems().add(AppHomeItem.newInstance(new Cafe()));
        manager.migration(0, home);
        // One shortcut marks the introduction and both shortcut tutorials seen.
        assertEquals(List.of(TutorialType.INTRODUCE, TutorialType.ADD_SHORTCUT_BUTTON, TutorialType.MOVE_SHORTCUT_ACTION),
                shownTypes());

        manager.clear();
        AppHome twoPanels = AppHome.createDefaultAppHome(null);
        // A second panel with no items, and first argument 2.
        twoPanels.createPanel(null);
        manager.migration(2, twoPanels);
        // Here the gallery and panel-move tutorials are marked, not the shortcut ones.
        assertEquals(List.of(TutorialType.INTRODUCE, TutorialType.GALLERY_BUTTON, TutorialType.MOVE_PANEL_ACTION),
                shownTypes());
    }
}
