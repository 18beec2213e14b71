/*
 * Asks CreatorCheckDao.check for a CreatorCheckResult and ignores any String arguments it is
 * given. The dao is assigned only by CreatorCheckCommand_, and onBeforeCancel cancels it through
 * DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CreatorCheckDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.create.CreatorCheckResult;

public class CreatorCheckCommand extends CafeBaseCommand<String, CreatorCheckResult> {

    CreatorCheckDao dao;

    protected CreatorCheckCommand(Context context) {
        super(context);
    }

    @Override
    protected CreatorCheckResult onBackground(String... params) throws Exception {
        return dao.check();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Yields the runtime class name, for example
        // net.daum.android.cafe.command.CreatorCheckCommand_ for an instance of the subclass.
        return getClass().getName();
    }

}
