/*
 * Routes clicks on the write-settings screen by view id. The scrap and copy rows call the
 * fragment's handlers. Either photo-size row walks the fragment's selector list, stores the photo
 * size whose position matches the clicked view, logs the change, and marks only that view as
 * selected.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Iterator;

import net.daum.android.cafe.activity.setting.WriteSettingFragment;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.util.setting.PhotoSize;
import net.daum.android.cafe.widget.setting.general.GeneralSettingSelectorItemView;
import kotlin.collections.CollectionsKt;

public final class SettingClickListener2 implements View.OnClickListener {
    public final WriteSettingFragment activity;

    public SettingClickListener2(WriteSettingFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WriteSettingFragment.Companion companion = WriteSettingFragment.Companion;
        view.getClass();
        int id = view.getId();
        WriteSettingFragment activity = this.activity;
        if (id == R.id.view_setting_allow_scrap) {
            activity.onClickAllowScrap();
        } else if (id == R.id.view_setting_allow_copy) {
            activity.onClickAllowCopy();
        } else if (id == R.id.view_setting_default_photo_size || id == R.id.view_setting_origin_photo_size) {
            // A row's position in the list is used as the PhotoSize index, so the list order must
            // match PhotoSize's order; clicking the second row stores index 1.
            Iterator iterator = activity.attachPhotoSizeList.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Stops a count past Integer.MAX_VALUE with an exception instead of letting it
                // wrap negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                GeneralSettingSelectorItemView itemView = (GeneralSettingSelectorItemView) item;
                // Only the clicked row saves and logs a size; the others are only deselected
                // below.
                if (Intrinsics.areEqual(view, itemView)) {
                    PhotoSize.Companion photoSize = PhotoSize.Companion;
                    AppSettings.setWriteAttachImageSetting(photoSize.get(index));
                    String sizeString = photoSize.get(index).getSizeString();
                    AppStateSender.INSTANCE.sendSettingChangeLog("photosize", sizeString);
                }

                // Runs for every row, which clears any earlier selection and selects only the
                // clicked view.
                itemView.setSelected(Intrinsics.areEqual(view, itemView));
                index = nextIndex;
            }
        }

    }
}
