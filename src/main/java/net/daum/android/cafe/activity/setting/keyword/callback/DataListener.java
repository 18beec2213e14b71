/*
 * Receives the outcome of each keyword-notification setting request. There is one method per
 * successful result type, plus onException, which carries an ExceptionCode for failures and for
 * empty or disallowed results.
 */
package net.daum.android.cafe.activity.setting.keyword.callback;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;

public interface DataListener {
	
	public void onException(ExceptionCode e);

	public void onGetKeywords(Keywords e);

	public void onDeleteKeyword(RequestResult e);
	
	public void onGetCafeList(Cafes e);
	
	public void onGetBoardList(Boards e);
	
	public void onAddKeyword(Keyword e);
	
	public void onGetSuggestKeywords(SuggestedKeywords e);
	
}
