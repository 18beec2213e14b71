/*
 * Visit log entry for a cafe folder, typed CAFE_FOLDER, that carries an id, a group code and a
 * folder id. The grpcode and fldid accessors inherited from the base class read and write the two
 * code fields.
 */
package unnamed;

import java.time.LocalDate;

import net.daum.android.cafe.db.history.visit.VisitLogType;

/**
 * 카페 폴더 방문 기록 데이터 <br>
 */
public final class CafeFolderVisitLog extends VisitLog {
    public static final int $stable = 8;

    public String groupCode;

    public String folderId;

    public CafeFolderVisitLog(String id, String grpcode, String fldid) {
        // The visit date is today's date at construction time, taken from the system clock and
        // default zone; the setters never change it.
        super(id, LocalDate.now(), VisitLogType.CAFE_FOLDER);
        this.groupCode = grpcode;
        this.folderId = fldid;
    }

    @Override
    public String getFldid() {
        return folderId;
    }

    @Override
    public String getGrpcode() {
        return groupCode;
    }

    @Override
    public void setFldid(String fldid) {
        this.folderId = fldid;
    }

    @Override
    public void setGrpcode(String grpcode) {
        this.groupCode = grpcode;
    }
}
