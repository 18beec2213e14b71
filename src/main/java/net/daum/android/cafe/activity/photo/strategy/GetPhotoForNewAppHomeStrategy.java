/*
 * Obtains one image for an app home from the camera or the gallery and turns it into an app home
 * image file before reporting it. The mode picks the source in start(). The inherited pick flow
 * then calls successPickPhoto with a path, which is parsed into a Uri and passed to
 * CreateAppHomeImageFileCommand. That command's callback is registered once in the constructor. It
 * wraps the resulting path in a one-item list for the inherited onSuccess, or sends any error to
 * onFailed.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.etc.CreateAppHomeImageFileCommand;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetPhotoForNewAppHomeStrategy extends GetPhotoAttachStrategy {
    private final CreateAppHomeImageFileCommand createAppHomeFileCommand;
    private final BasicCallback<String> createCallback;

    public GetPhotoForNewAppHomeStrategy(Activity activity, GetPhotoStrategy.Callback callback, GetPhotoMode mode) {
        super(activity, callback, mode);
        createAppHomeFileCommand = new CreateAppHomeImageFileCommand(activity);
        createCallback = new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String resultPath) {
                List<String> resultPaths = new ArrayList<>();
                resultPaths.add(resultPath);
                GetPhotoForNewAppHomeStrategy.this.onSuccess(resultPaths);
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                GetPhotoForNewAppHomeStrategy.this.onFailed();
                return false;
            }
        };
        createAppHomeFileCommand.setCallback(createCallback);
    }

    @Override
    public void start() {
        switch (mode) {
            case APP_HOME_CAMERA:
                pickFromCamera();
                break;
            case APP_HOME_PICK:
                pickFromGallery();
                break;
        }
    }

    @Override
    protected void successPickPhoto(String path) {
        // A null or empty path becomes a null Uri, and that null is still passed to the command.
        createAppHomeFileCommand.execute(getCroppedImageUri(path));
    }

    private Uri getCroppedImageUri(String path) {
        if(CafeStringUtil.isNotEmpty(path)) {
            return Uri.parse(path);
        }
        return null;
    }
}
