/*
 * Collects the unread counts shown on the notice tabs in one background call, skipping the request
 * for the tab the user is on. Each count starts at -1 and is overwritten only by a non-null
 * response whose isResultOk holds, so -1 marks a count that was skipped or failed. The AlimDaoImpl
 * is created per command and cancelled through onBeforeCancel, and getCommandID returns a
 * caller-set ID when one is given.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.mynotice.NoticeActivityCount;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleCount;
import net.daum.android.cafe.model.mynotice.TotalTabCount;
import net.daum.android.cafe.util.CafeStringUtil;

public class NoticeTabCountCommand extends CafeBaseCommand<MyNoticeFragment.Tab, TotalTabCount> {
    public static String TAG = "NoticeTabCountCommand";

    private AlimDaoImpl dao;
    private String commandID;

    public NoticeTabCountCommand(Context context) {
        super(context);
        dao = new AlimDaoImpl();
    }

    @Override
    protected TotalTabCount onBackground(MyNoticeFragment.Tab... params) throws Exception {
        MyNoticeFragment.Tab tab = params[0];
        TotalTabCount total = new TotalTabCount();

        // Seeding -1 lets the caller tell an unknown count apart from a real zero.
        total.setNoticeNewArticleCount(-1);
        total.setNoticeActivityCount(-1);
        total.setNoticeChatCount(-1);

        // 현재 탭을 제외한 탭의 갯수를 가져온다
		if (tab != MyNoticeFragment.Tab.CafeAction) {
			// 액티비티 갯수
			NoticeActivityCount activityCount = dao.getActivityCount();
			// A null or not-ok response keeps the -1 seed, as in the blocks below.
			if (activityCount != null && activityCount.isResultOk()) {
				total.setNoticeActivityCount(activityCount.getActiveCnt());
			}
		}

        if (tab != MyNoticeFragment.Tab.NewArticle) {
            // 새글 갯수
            NoticeNewArticleCount newArticleCount = dao.getNewArticleCount();
            if (newArticleCount != null && newArticleCount.isResultOk()) {
                total.setNoticeNewArticleCount(newArticleCount.getFeedCnt());
            }
        }

        if(tab != MyNoticeFragment.Tab.Chat || tab != MyNoticeFragment.Tab.CafeChat){
            // 채팅 갯수
            NoticeChatCount chatUnreadCount = dao.getChatUnreadCount();
            if (chatUnreadCount != null && chatUnreadCount.isResultOk()) {
                total.setNoticeChatCount(chatUnreadCount.getTotalCount());
            }
        }

        return total;
    }

    @Override
    protected void onBeforeCancel() {
        dao.cancel();
    }

    /**
     * When CafeStringUtil.isEmpty reports the commandID empty, the class name is used, so all
     * instances share one ID unless setCommandID supplied another.
     */
    @Override
    public String getCommandID() {
        if (CafeStringUtil.isEmpty(commandID))
            return getClass().getName();
        else
            return commandID;
    }

    @Override
    public void setCommandID(String commandID) {
        this.commandID = commandID;
    }

}
