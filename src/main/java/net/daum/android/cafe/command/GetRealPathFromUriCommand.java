package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.util.FileUtils;

public class GetRealPathFromUriCommand extends CafeBaseCommand<String, String> {

    private final Context context;

    public GetRealPathFromUriCommand(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected String onBackground(String... params) throws Exception {
        // Only the first parameter is used; an empty params array throws.
        return getRealPath(params[0]);
    }

    public String getRealPath(String uri) {
        String realImagePath = FileUtils.getRealImagePath(context, uri);
        // Throws a NullPointerException if FileUtils returns null for the given uri.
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
