/*
 * A VisitLog entry for a cafe article, stamped with today's date and the CAFE_ARTICLE type at
 * construction, carrying mutable grpCode, fldId and dataId values.
 */
package unnamed;

import java.time.LocalDate;

import net.daum.android.cafe.db.history.visit.VisitLogType;

public final class CafeArticleVisitLog extends VisitLog {
	public static final int $stable = 8;

	public String fldId;

	public String grpCode;

	public String dataId;

	/**
	 * Arguments come in id, grpCode, fldId, dataId order, which differs from the order the fields
	 * are declared in, so swapping the two middle strings still compiles.
	 */
	public CafeArticleVisitLog(String id, String grpCode, String fldId, String dataId) {
		super(id, LocalDate.now(), VisitLogType.CAFE_ARTICLE);
		this.grpCode = grpCode;
		this.fldId = fldId;
		this.dataId = dataId;
	}

	@Override
	public String getDataid() {
		return dataId;
	}

	@Override
	public String getFldid() {
		return fldId;
	}

	@Override
	public String getGrpcode() {
		return grpCode;
	}

	@Override
	public void setDataid(String dataId) {
		this.dataId = dataId;
	}

	@Override
	public void setFldid(String fldId) {
		this.fldId = fldId;
	}

	@Override
	public void setGrpcode(String grpCode) {
		this.grpCode = grpCode;
	}
}
