/*
 * Fetches video category lists and per-clip movie data with ObjectJSONBindDAO's GET helper. Each
 * response is bound to a model class. isLoginCheck reports true for this DAO. The two URL
 * templates with a %1$s host slot are not used by any method here.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.tvpot.TvpotCategories;
import net.daum.android.cafe.model.tvpot.TvpotMovieData;

public class TvpotDAOImpl extends ObjectJSONBindDAO implements TvpotDAO {
	private static final String GET_TVPOT_CATEGORY_URL = "http://api.tvpot.daum.net/api/open/clip/v1_0/get_category_list.json";
	private static final String GET_TVPOT_MOVIE_DATA_URL = "http://videofarm.daum.net/controller/api/open/v1_2/MovieData.apijson";
	private static final String GET_TVPOT_MOVIE_INFO_URL = "http://%1$s/uploader/MovieInfo.xml";
	private static final String REGISTER_TVPOT_MOVIE_URL = "http://%1$s/uploader/RegisterSmartThumbnail.xml";

	/**
	 * Fixed at true regardless of which request is made.
	 */
	@Override
	public boolean isLoginCheck() {
		return true;
	}

	@Override
	public TvpotCategories getTvpotCategoryList() {
		// The category request sends no parameters.
		return requestGet(buildRequestURI(GET_TVPOT_CATEGORY_URL), TvpotCategories.class);
	}

	@Override
	public TvpotMovieData getTvpotMovieData(String tvpotId) {
		// The clip id goes in under the key vid; HashMap accepts a null tvpotId as the value.
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("vid", tvpotId);

		return requestGet(buildRequestURI(GET_TVPOT_MOVIE_DATA_URL), TvpotMovieData.class, paramMap);
	}
}
