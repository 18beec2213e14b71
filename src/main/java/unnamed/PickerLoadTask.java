/*
 * Wraps one of two static PickerViewModel operations as a Callable over a fixed model and Uri;
 * type 0 selects t, and any other value selects f.
 */
package unnamed;

import android.net.Uri;

import com.kakao.kphotopicker.PickerViewModel;

import java.util.concurrent.Callable;

public final class PickerLoadTask implements Callable {

    public final Uri uri;
    public final PickerViewModel model;
    public final int type;

    public PickerLoadTask(PickerViewModel pickerViewModel, Uri uri, int num) {
        this.type = num;
        this.model = pickerViewModel;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return PickerViewModel.t(model, uri);
            default:
                return PickerViewModel.f(model, uri);
        }
    }
}
