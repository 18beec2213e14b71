/*
 * Runnable that opens EmoticonSettingActivity from the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.kakao.emoticon.activity.EmoticonSettingActivity;

public final class OpenEmoticonSettingTask implements Runnable {
    public final Context context;

    public OpenEmoticonSettingTask(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        // Any exception from startActivity, such as a missing activity or a non-activity context
        // without a new-task flag, is swallowed.
        try {
            context.startActivity(new Intent(context, EmoticonSettingActivity.class));
        } catch (Exception unused) {
        }
    }
}
