/*
 * Sends a cafe image change to CafeDAO.changeCafeImage and returns its ChangeCafeImageResult. The
 * dao field is null here until ChangeCafeImageCommand_ assigns it, so instances come from that
 * class's getInstance_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ChangeCafeImageResult;

public class ChangeCafeImageCommand extends CafeBaseCommand<Object,ChangeCafeImageResult> {
    
    CafeDAO dao;

    protected ChangeCafeImageCommand(Context context) {
        super(context);
    }

    @Override
    protected ChangeCafeImageResult onBackground(Object... command) throws Exception {
        // Expects at least three arguments, and the first must be a String. The second and third
        // may be null and are passed on as null.
        String sourceSpec = (String) command[0];
        String imageUrl = command[1] == null ? null : (String) command[1];
        String originImageUrl = command[2] == null ? null : (String) command[2];
        
        return dao.changeCafeImage(sourceSpec, imageUrl, originImageUrl);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
