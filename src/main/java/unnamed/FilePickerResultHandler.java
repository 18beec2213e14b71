/*
 * Handles a file picker's result. A successful result with an intent is turned into FileItems by
 * the plugin spec. Those items, together with a callback built from the same spec and items, go to
 * the spec's activity for an attach check.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.kakao.keditor.plugin.PickerResultHandler;
import com.kakao.keditor.plugin.itemspec.file.FileItem;
import com.kakao.keditor.plugin.pluginspec.file.FilePluginSpec;

import java.util.List;

public final class FilePickerResultHandler implements PickerResultHandler {
    public final FilePluginSpec spec;
    public FilePickerResultHandler(FilePluginSpec filePluginSpec) {
        super();
        this.spec = filePluginSpec;
    }

    @Override
    public void onPickerResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so cancelled results and results with no intent are dropped
        // here.
        if (intent != null && resultCode == -1) {
            List<FileItem> itemsByIntent = this.spec.getItemsByIntent(intent);
            Activity activity = this.spec.findActivity();
            // If the activity is not a FileAttachHost, the picked items are read but nothing
            // further happens with them.
            if (activity instanceof FileAttachHost) {
                ((FileAttachHost) activity).checkForFileAttach(itemsByIntent, new DispatchingCallback(5, this.spec, itemsByIntent));
            }
        }

    }
}
