/*
 * Runs a single AlimDao call in the background and returns its NoticeCount result unchanged, with
 * no parameters read. Cancelling the command is passed on to the same DAO. The dao field must be
 * filled before onBackground or a cancel runs; the subclass's init_ does this when the command is
 * built.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.mynotice.NoticeCount;

/**
 *         내알림 카운트를 가져옴.
 */
@EBean
public class NoticeTotalCountCommand extends CafeBaseCommand<Void, NoticeCount> {

    @Bean(AlimDaoImpl.class)
    AlimDao dao;

    public NoticeTotalCountCommand(final Context context) {
        // The constructor is public here, while the other commands have protected ones.
        super(context);
    }

    @Override
    protected NoticeCount onBackground(final Void... params) throws Exception {
        // Any exception from the DAO passes straight out of onBackground.
        return dao.getTotalCount();
    }

    /**
     * Cancelling forwards to the DAO, which must also be a DataAccessObject or this cast fails.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // The id is the runtime class name, so the subclass reports its own name.
        return this.getClass().getName();
    }

}
