/*
 * Carries one RankingData payload as a request result. ranking stays null until it is set, so
 * callers should check it before use.
 */
package net.daum.android.cafe.model.ranking;

import java.io.Serializable;

import net.daum.android.cafe.model.RequestResult;

public class RankingResult extends RequestResult implements Serializable {
	private RankingData ranking;
	
	public RankingResult() {
		
	}

	public RankingData getRanking() {
		return ranking;
	}

	public void setRanking(RankingData ranking) {
		this.ranking = ranking;
	}
}
