package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.tvpot.TvpotCategories;
import net.daum.android.cafe.model.tvpot.TvpotMovieData;

/**
 * Reads tvpot categories and movie data.
 */
public interface TvpotDAO {

	/**
	 * 카테고리 리스트를 가져온다.
	 * @return category list
	 */
	public TvpotCategories getTvpotCategoryList();

	/**
	 * tvpot id로 영상 imageInfo list를 가져온다.
	 * @param tvpotId (tvpot clip id)
	 * @return movie data
	 */
	public TvpotMovieData getTvpotMovieData(String tvpotId);
}
