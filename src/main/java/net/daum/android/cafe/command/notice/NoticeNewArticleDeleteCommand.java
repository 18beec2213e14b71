/*
 * Deletes new-article notice items in bulk, letting each item delete itself through a shared
 * AlimDaoImpl, and returns only the items that report success. Cancelling cancels that DAO.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDaoImpl;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;

public class NoticeNewArticleDeleteCommand extends CafeBaseCommand<NoticeNewArticleItem, List<NoticeNewArticleItem>> {

	private AlimDaoImpl dao;
	public NoticeNewArticleDeleteCommand(Context context) {
		super(context);
		dao = new AlimDaoImpl();
	}

	@Override
	protected List<NoticeNewArticleItem> onBackground(NoticeNewArticleItem... params)throws Exception {
		List<NoticeNewArticleItem> result = new ArrayList<NoticeNewArticleItem>();
		for(NoticeNewArticleItem param : params) {
			deleteNoticeNewArticleItem(result, param);
		}
		return result;
	}

	/**
	 * Adds param to result only when deleteSelf returns true; any exception from it propagates and
	 * leaves the remaining items untried.
	 */
	private void deleteNoticeNewArticleItem(List<NoticeNewArticleItem> result, NoticeNewArticleItem param) {
		boolean isDeleted = param.deleteSelf(dao);
		if(isDeleted) {
			result.add(param);
		}
	}

	@Override
	protected void onBeforeCancel() {
		dao.cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
