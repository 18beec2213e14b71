/*
 * Callback that receives the ActivityResult delivered from a file chooser.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

public interface FileChooserResultListener {
    void onFileChooserResult(ActivityResult activityResult);
}
