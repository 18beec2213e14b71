/*
 * Opens the photo picker for poll images. It builds the picker intent from the stored contract and
 * starts it for a result under the poll spec's request code, so the returned result can be matched
 * back to this spec. The uploadable and sub-item lists passed in are not read here.
 */
package unnamed;

import android.app.Activity;

import com.kakao.keditor.plugin.attrs.item.ImageUploadable;
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem;
import com.kakao.keditor.plugin.pluginspec.poll.PollImagePickerOpener;
import com.kakao.keditor.plugin.pluginspec.poll.PollPluginSpec;

import java.util.List;

public final class PollPickerRequester extends PollImagePickerOpener.Requester {
    public final PhotoPickerContract intentFactory;
    public final PollPluginSpec spec;

    public PollPickerRequester(PollPluginSpec pollPluginSpec, PhotoPickerContract photoPickerContract) {
        this.intentFactory = photoPickerContract;
        this.spec = pollPluginSpec;
    }

    @Override
    public void openPollImagePicker(Activity activity, List<? extends ImageUploadable> list, List<PollSubItem> list2) {
        PhotoPickerContract photoPickerContract = this.intentFactory;
        // The intent comes from the same contract that is also handed to the SwitchInvoker, so
        // both refer to one picker contract.
        activity.startActivityForResult(photoPickerContract.newIntent(activity, 1, new SwitchInvoker(photoPickerContract, 19)), this.spec.getPollImagePickerRequestCode());
    }
}
