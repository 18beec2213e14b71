/*
 * Wraps one KnowArticleStatus in a request result. The field starts as a new status object, so a
 * freshly built instance never returns null from getStatus.
 */
package net.daum.android.cafe.model.knowledge;

import net.daum.android.cafe.model.RequestResult;

public class KnowArticlesStatus extends RequestResult {

	private KnowArticleStatus status = new KnowArticleStatus();

	public KnowArticleStatus getStatus() {
		return status;
	}

	public void setStatus(KnowArticleStatus status) {
		this.status = status;
	}

}
