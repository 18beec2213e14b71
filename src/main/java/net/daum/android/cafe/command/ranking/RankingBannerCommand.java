/*
 * Fetches the ranking banner from the CafeTopDAO held in the dao field, has the banner run
 * createTotalBanner, and returns it. Cancel casts the DAO to DataAccessObject before calling
 * cancel.
 */
package net.daum.android.cafe.command.ranking;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ranking.RankingBanner;

@EBean
public class RankingBannerCommand extends CafeBaseCommand<Void, RankingBanner> {

	@Bean(CafeTopDAOImpl.class)
	CafeTopDAO dao;

	/**
	 * Protected, so instances come from RankingBannerCommand_.getInstance_, which also fills dao.
	 */
	protected RankingBannerCommand(Context context) {
		super(context);
	}

	@Override
	protected RankingBanner onBackground(Void... voids) throws Exception {
		RankingBanner banner = dao.getRankingBanner();
		banner.createTotalBanner();
		return banner;
	}

	public String getCommandID() {
		return getClass().getName();
	}

	/**
	 * The cast expects the CafeTopDAO object in dao to also be a DataAccessObject.
	 */
	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}
}
