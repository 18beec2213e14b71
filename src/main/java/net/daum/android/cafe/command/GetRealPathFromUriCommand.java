package net.daum.android.cafe.command;

import net.daum.android.cafe.image.ImageLoadController;
import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;

public class GetRealPathFromUriCommand extends CafeBaseCommand<String, String> {

    private final Context context;

    public GetRealPathFromUriCommand(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected String onBackground(String... params) throws Exception {
        // Only the first parameter is read; running with no parameters throws
        // ArrayIndexOutOfBoundsException.
        return getRealPath(params[0]);
    }

    public String getRealPath(String uri) {
        String realImagePath = ImageLoadController.getRealImagePath(uri);
        // Throws a NullPointerException if ImageLoadController returns null for the given uri.
        if(realImagePath.contains("file://")) {
            realImagePath = realImagePath.replaceAll("file://", "");
        }
        return realImagePath;
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
