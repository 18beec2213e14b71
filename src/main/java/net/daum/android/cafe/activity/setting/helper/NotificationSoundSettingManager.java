/*
 * Runs a dialog for choosing the notification sound. Its list puts a user-file row first and the
 * device's notification ringtones after it, with the stored choice pre-marked. Tapping a system
 * row marks it and plays a preview. Tapping the first row asks the listener to open a file picker,
 * and the result returns through setSoundFromPicker. The OK button saves the marked row's URI and
 * whether it is the user-file row into SettingManager, then reports its file name. Each way of
 * closing the dialog stops the preview first. The single currentRingtone field tracks the sound
 * now playing.
 */
package net.daum.android.cafe.activity.setting.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.setting.adapter.NotificationRingtoneItemView;
import net.daum.android.cafe.model.NotificationRingtone;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class NotificationSoundSettingManager {
    private final Context context;
    private SettingManager settingManager;
    private BaseArrayAdapter<NotificationRingtone, NotificationRingtoneItemView> adapter;
    private Ringtone currentRingtone;
    /**
     * Index of the user-file row, which getRingtoneList always adds first.
     */
    public static final int USER_CUSTOM = 0;

    public NotificationSoundSettingManager(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        settingManager = SettingManager.getInstance();
        adapter = new BaseArrayAdapter<>();
        adapter.initialize(context, NotificationRingtoneItemView.getBuilder());
    }

    public void showPicker(final onSelectFilePickerListener listener) {
        // Rebuilds every row from stored settings each time the dialog opens, so marks from an
        // earlier session are discarded and the user-file row starts with an empty URI and name.
        initAdapter(settingManager.getNotiSoundUri());

        new CafeDialog.Builder(context)
                .setTitle(R.string.NotiSettingFragment_setting_noti_sound)
                .setAdapter(adapter, (DialogInterface dialog, int which) -> {
                    NotificationRingtone item = adapter.getItem(which);

                    // The user-file row is not marked here; it becomes selected only when
                    // setSoundFromPicker later runs with a non-null URI.
                    if (which == USER_CUSTOM) {
                        if (listener != null) {
                            listener.showFilePicker();
                        }
                    } else {
                        // Stopping before playing keeps a single preview audible, because
                        // playSound overwrites currentRingtone and an unstopped sound would lose
                        // its only reference.
                        selectedItem(adapter, which);
                        stopSound();
                        playSound(Uri.parse(item.getUri()));
                    }
                })
                .setPositiveButton(R.string.NotiSettingFragment_setting_noti_sound_dialog_ok,
                        (DialogInterface dialog, int which) -> {
                            stopSound();

                            // Reads the mark rather than a position, so the choice works whether
                            // it came from a tap or from the file picker.
                            NotificationRingtone ringtone = NotificationSoundSettingManager.this.getSelectedItem(adapter);
                            // No row is marked when the stored URI matches no system tone and the
                            // customize flag is off; then a toast is shown and nothing is saved.
                            if (ringtone == null) {
                                ToastUtil.showToast(context, R.string.NotiSettingFragment_setting_noti_sound_dialog_not_selected);
                            } else {
                                // which is the positive button id, not a list index, so the
                                // selected item is compared to the user-file row instead.
                                settingManager.setNotiSoundIsCustomize(ringtone == adapter.getItem(USER_CUSTOM));
                                settingManager.setNotiSoundUri(ringtone.getUri());
                                listener.onSelectedSound(ringtone.getFileName());
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.NavigationBar_string_button_cancel,
                        (DialogInterface dialog, int which) -> {
                            stopSound();
                            dialog.dismiss();
                        })
                .setCancelable(true)
                .setOnCancelListener((DialogInterface dialog) -> {
                    // Back press or an outside tap also ends the preview.
                    stopSound();
                    dialog.dismiss();

                })
                .show();
    }

    public void setSoundFromPicker(Uri uri, String fileName) {
        // A null URI leaves the current selection and any playing preview untouched.
        if (uri == null) {
            return;
        }

        // Marks the user-file row and fills in the picked URI and name, so a later OK saves them
        // with the customize flag set.
        selectedItem(adapter, USER_CUSTOM);

        NotificationRingtone item = adapter.getItem(USER_CUSTOM);
        item.setUri(uri.toString());
        item.setFileName(fileName);

        stopSound();
        playSound(uri);
    }

    private void selectedItem(BaseArrayAdapter<NotificationRingtone, NotificationRingtoneItemView> adapter, int index) {
        for (NotificationRingtone ringtone : adapter.getAllItems()) {
            // Marks each row that equals the row at index and clears the rest;
            // notifyDataSetChanged then redraws the marks.
            ringtone.setSelected(adapter.getItem(index).equals(ringtone));
        }

        adapter.notifyDataSetChanged();
    }

    private NotificationRingtone getSelectedItem(BaseArrayAdapter<NotificationRingtone, NotificationRingtoneItemView> adapter) {
        // Returns the first marked row, or null if none is marked. At load both the user-file row
        // (from the flag) and a matching system row can be marked; the user-file row wins because
        // it comes first.
        for (NotificationRingtone ringtone : adapter.getAllItems()) {
            if (ringtone.isSelected()) {
                return ringtone;
            }
        }

        return null;
    }

    private void initAdapter(String selectUri) {
        adapter.clear();
        adapter.addAll(getRingtoneList(selectUri));
        adapter.notifyDataSetChanged();
    }

    private List<NotificationRingtone> getRingtoneList(String selectUri) {
        List<NotificationRingtone> ringtones = new ArrayList<>();

        NotificationRingtone ringtone = new NotificationRingtone(
                "", context.getResources().getString(R.string.NotificationSound_user_setting), "");

        // The user-file row's mark comes from the stored flag, not from comparing URIs.
        ringtone.setSelected(settingManager.getNotiSoundIsCustomize());
        ringtones.add(ringtone);

        ringtones.addAll(getSystemRingTones(selectUri));

        return ringtones;
    }

    private List<NotificationRingtone> getSystemRingTones(String selectUri) {
        List<NotificationRingtone> result = new ArrayList<>();

        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_NOTIFICATION);

        Cursor cursor = manager.getCursor();

        while (cursor.moveToNext()) {
            String notificationTitle = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            // Joins the collection URI and the row id with a slash, e.g. base X and id 12 give
            // X/12; this joined form is what is saved and compared with selectUri.
            String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" +
                    cursor.getString(RingtoneManager.ID_COLUMN_INDEX);

            // The tone title serves as both the display name and the file name reported on OK.
            NotificationRingtone ringtone = new NotificationRingtone(
                    notificationTitle, notificationTitle, notificationUri);
            ringtone.setSelected(notificationUri.equals(selectUri));
            result.add(ringtone);
        }

        return result;
    }

    private void playSound(Uri uri) {
        currentRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        // Playing on the notification stream makes the preview follow the notification volume.
        currentRingtone.setStreamType(AudioManager.STREAM_NOTIFICATION);
        currentRingtone.play();
    }

    private void stopSound() {
        // Null until the first preview, so closing the dialog before any tap stops nothing.
        if (currentRingtone != null) {
            currentRingtone.stop();
        }
    }

    public interface onSelectFilePickerListener {
        void showFilePicker();
        void onSelectedSound(String fileName);
    }
}
