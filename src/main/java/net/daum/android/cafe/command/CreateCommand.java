/*
 * Creates a cafe through CreateDao.create and returns its CreateResult. The dao stays null until
 * CreateCommand_ assigns it, so instances should come from CreateCommand_.getInstance_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CreateDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.create.CreateResult;

public class CreateCommand extends CafeBaseCommand<String, CreateResult> {

    CreateDao dao;

    protected CreateCommand(Context context) {
        super(context);
    }

    @Override
    protected CreateResult onBackground(String... params) throws Exception {
        // The arguments are positional: name, then description, then image name. Fewer than three
        // throws ArrayIndexOutOfBoundsException.
        String cafeName = params[0];
        String description = params[1];
        String imageName = params[2];
        
        return dao.create(cafeName, description, imageName);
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
