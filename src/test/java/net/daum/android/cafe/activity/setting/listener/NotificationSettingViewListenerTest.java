/*
 * Checks how the notification settings listener hands events to its Callback. A RecordingCallback
 * logs each call as a short string, and the one test attaches the same listener to a plain row
 * view and to two checkboxes. Clicks are routed by the view's own id. Checked changes are routed
 * by the id stored in the checkbox's tag, so a tagged box reports the tag's setting whatever its
 * id is, and an untagged box reports nothing.
 */
package net.daum.android.cafe.activity.setting.listener;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingViewListenerTest {

    /**
     * Records calls in order as strings so one assertion can compare the whole sequence; a toggle
     * adds its new state, as in "push true".
     */
    private static class RecordingCallback implements NotificationSettingViewListener.Callback {
        final List<String> calls = new ArrayList<>();

        @Override public void onClickNotiHelp() { calls.add("help"); }
        @Override public void onClickHotplySetting() { calls.add("hotply"); }
        @Override public void onClickKeywordFeedNotiSetting() { calls.add("keyword"); }
        @Override public void onClickInterestFeedNotiSetting() { calls.add("interest"); }
        @Override public void onCheckChangedHotply(boolean isChecked) { calls.add("hotply " + isChecked); }
        @Override public void onCheckChangedKeywordFeed(boolean isChecked) { calls.add("keyword " + isChecked); }
        @Override public void onCheckChangedUserAlim(boolean isChecked) { calls.add("userAlim " + isChecked); }
        @Override public void onCheckChangedBbsFeed(boolean isChecked) { calls.add("bbsFeed " + isChecked); }
        @Override public void onCheckChangedUserFeed(boolean isChecked) { calls.add("userFeed " + isChecked); }
        @Override public void onCheckChangedInterestFeed(boolean isChecked) { calls.add("interest " + isChecked); }
        @Override public void onCheckChangedBbsAlim(boolean isChecked) { calls.add("bbsAlim " + isChecked); }
        @Override public void onCheckChangedNotiPreview(boolean isChecked) { calls.add("preview " + isChecked); }
        @Override public void onCheckChangedPushNoti(boolean isChecked) { calls.add("push " + isChecked); }
        @Override public void onChangeSoundMode() { calls.add("soundMode"); }
        @Override public void onClickNotiSoundSetting() { calls.add("sound"); }
    }

    @Test
    public void rowsAreRoutedByIdAndTogglesByTheIdInTheirTag() {
        Context context = ApplicationProvider.getApplicationContext();
        RecordingCallback callback = new RecordingCallback();
        NotificationSettingViewListener listener = new NotificationSettingViewListener(callback);

        // A plain View with the sound row's id acts as the row; performClick runs the listener's
        // onClick, which is expected to log "sound".
        View soundRow = new View(context);
        soundRow.setId(R.id.fragment_noti_setting_layout_setting_noti_sound);
        soundRow.setOnClickListener(listener);
        soundRow.performClick();

        CheckBox pushToggle = new CheckBox(context);
        // The id here is the hot-play id while the tag names push notifications, so a listener
        // routing toggles by id would log "hotply true" and fail the final assertion.
        pushToggle.setId(R.id.fragment_noti_setting_hotply);
        pushToggle.setTag(R.id.fragment_noti_setting_push_noti);
        pushToggle.setOnCheckedChangeListener(listener);
        // The listener is attached before the box is checked, so changing an unchecked box to true
        // fires onCheckedChanged with isChecked true.
        pushToggle.setChecked(true);

        // No tag is set, so the preview id alone must not reach onCheckChangedNotiPreview; the
        // expected list has no "preview true".
        CheckBox untagged = new CheckBox(context);
        untagged.setId(R.id.fragment_noti_setting_preview);
        untagged.setOnCheckedChangeListener(listener);
        untagged.setChecked(true);

        // Exactly two entries in this order: the row click, then the tagged toggle.
        assertEquals(List.of("sound", "push true"), callback.calls);
    }
}
