package net.daum.android.cafe.command;

import net.daum.android.cafe.image.ImageLoadController;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.ImageScaler;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.util.setting.PhotoSize;

public class ProcessImagesForAttachCommand extends CafeBaseCommand<List<String>, List<AttachableImage>> {
    public final Context context;
    public Pattern urlPattern = Pattern.compile("http(s)?://", Pattern.CASE_INSENSITIVE);
    public boolean keepOriginal;
    /**
     * 1 scales to 1024, 2 keeps full size, and any other value scales to 720, as the switch in
     * onBackground shows.
     */
    public int resizeType;

    public ProcessImagesForAttachCommand(Context context) {
        this(context, false);
    }

    public ProcessImagesForAttachCommand(Context context, boolean keepOriginal) {
        super(context);
        this.context = context;
        this.keepOriginal = keepOriginal;
        // Read once at construction. Later setting changes are seen only if setResizeType is
        // called with a negative value.
        this.resizeType = writeAttachImageSetting();
    }

    @Override protected List<AttachableImage> onBackground(List<String>... arguments) {
        if (arguments == null || arguments.length == 0) {
            throw new NoExistAttachFile("Not Attach File Exception");
        }

        // Only the first list is used, and any further arguments are ignored.
        List<String> images = arguments[0];
        List<String> realPaths = new ArrayList<>();
        for (String path : images) {
            realPaths.add(ImageLoadController.getRealImagePath(path));
        }

        ArrayList<AttachableImage> attachables = new ArrayList<>();
        if (keepOriginal) {
            for (String origin : realPaths) {
                String localPath = resolveLocalPath(origin);
                String mimeType = ImageFileUtils.getMimeTypeOfImage(localPath);
                // The MIME type is read from the local file, while the reported size is that of
                // the copy.
                String copied = new ImageScaler(context).copyFileWithoutResize(context, localPath);
                attachables.add(new AttachableImage(localPath, copied, FileUtils.getFileSize(copied), mimeType));
            }
        } else {
            for (String localPath : realPaths) {
                localPath = resolveLocalPath(localPath);
                if (urlPattern.matcher(localPath).find()) {
                    // Remote entries get size 0 and are neither copied nor scaled.
                    attachables.add(new AttachableImage(localPath, 0L, null));
                    continue;
                }

                if (ImageFileUtils.isGifFile(localPath)) {
                    String cachedPath = FileUtils.copyToCacheFolder(localPath, ImageFileUtils.getMimeTypeOfImage(localPath));
                    // GIFs are copied without scaling, and the size reported is that of the source
                    // file rather than the cached copy.
                    attachables.add(new AttachableImage(localPath, cachedPath, FileUtils.getFileSize(localPath), true));
                } else {
                    try {
                        // Longest side to scale to; 0 keeps the original size
                        int maxSize = 720;
                        switch (resizeType) {
                            case 2:
                                maxSize = 0;
                                break;
                            case 1:
                                maxSize = 1024;
                                break;
                            default:
                                break;
                        }

                        String realPath = new ImageScaler(context).getScaledBitmapPath(localPath, maxSize);
                        AttachableImage attachable = new AttachableImage(localPath, realPath, FileUtils.getFileSize(realPath));
                        // Records which scaling was applied on the attachment itself.
                        attachable.setResizeType(resizeType);
                        attachables.add(attachable);
                    } catch (Exception e) {
                        throw e;
                    } catch (OutOfMemoryError e) {
                        Logger.e(e);
                        System.gc();
                        throw new ResizeOutOfMemoryException("out of memory!");
                    }

                }
            }
        }

        return attachables;
    }

    @Override protected void onBeforeCancel() { }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

    public final String resolveLocalPath(String localPath) {
        // A failed copy is ignored and the original path is kept.
        if (localPath.contains("/DaumCloud/") || localPath.contains("media.tumblr.com")) {
            try {
                localPath = FileUtils.copyToCacheFolder(localPath);
            } catch (IOException ignored) {
            }
        }

        if (localPath.contains("file://")) {
            localPath = localPath.replace("file://", "");
        }

        return localPath;
    }

    public void setResizeType(int resizeType) {
        // A negative value means reload the value from the saved setting.
        if(resizeType < 0) {
            this.resizeType = writeAttachImageSetting();
        } else {
            this.resizeType = resizeType;
        }
    }

    // The stored setting is a PhotoSize; as a resizeType, ORIGIN is 2 (full size) and STANDARD 1 (1024).
    private static int writeAttachImageSetting() {
        return AppSettings.getWriteAttachImageSetting() == PhotoSize.ORIGIN ? 2 : 1;
    }

    public static class NoExistAttachFile extends RuntimeException {
        public NoExistAttachFile(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class ResizeOutOfMemoryException extends RuntimeException {
        public ResizeOutOfMemoryException(String detailMessage) {
            super(detailMessage);
        }
    }
}
