/*
 * Serializable value type for one new-article notification. It holds cafe, board, article and
 * author text fields, a follow type, and the count cnt that the item subclasses use for messages.
 * equals compares all thirteen fields null-safely. hashCode mixes the same fields with multiplier
 * 31, so equal objects hash alike and instances can serve as set or map keys. toString prints
 * every field.
 */
package net.daum.android.cafe.model.mynotice;

import java.io.Serializable;

public class NoticeNewArticle implements Serializable {

    private String userid;
    private String grpid;
    private String grpname;
    private String nickname;
    private String grpcode;
    private String regdttm;
    private String fldid;
    /**
     * dataid is held as a String here, not as an int.
     */
    private String dataid;
    private String fldtype;
    private String fldname;
    private String dataname;
    private String followType;
    /**
     * The board item chooses its message by cnt being 0, 1 or larger, and the interest item prints
     * it as text.
     */
    private int cnt;

    public int getCnt() {
        return cnt;
    }

    public String getDataid() {
        return dataid;
    }

    public String getDataname() {
        return dataname;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldname() {
        return fldname;
    }

    public String getFldtype() {
        return fldtype;
    }

    public String getFollowType() {
        return followType;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegdttm() {
        return regdttm;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check lets an object equal itself without comparing fields.
        if (this == o) {
            return true;
        }
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals a plain NoticeNewArticle with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NoticeNewArticle that = (NoticeNewArticle) o;

        // The int count is compared first, before any string comparison.
        if (cnt != that.cnt) {
            return false;
        }
        // Null-safe pattern used for each string field: two nulls are equal, and null against a
        // value is unequal.
        if (dataid != null ? !dataid.equals(that.dataid) : that.dataid != null) {
            return false;
        }
        if (dataname != null ? !dataname.equals(that.dataname) : that.dataname != null) {
            return false;
        }
        if (fldid != null ? !fldid.equals(that.fldid) : that.fldid != null) {
            return false;
        }
        if (fldname != null ? !fldname.equals(that.fldname) : that.fldname != null) {
            return false;
        }
        if (fldtype != null ? !fldtype.equals(that.fldtype) : that.fldtype != null) {
            return false;
        }
        if (followType != null ? !followType.equals(that.followType) : that.followType != null) {
            return false;
        }
        if (grpcode != null ? !grpcode.equals(that.grpcode) : that.grpcode != null) {
            return false;
        }
        if (grpid != null ? !grpid.equals(that.grpid) : that.grpid != null) {
            return false;
        }
        if (grpname != null ? !grpname.equals(that.grpname) : that.grpname != null) {
            return false;
        }
        if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
            return false;
        }
        if (regdttm != null ? !regdttm.equals(that.regdttm) : that.regdttm != null) {
            return false;
        }
        if (userid != null ? !userid.equals(that.userid) : that.userid != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. If all strings are null and cnt is 2, every step stays 0 until the
        // last one gives 31*0+2 = 2.
        int result = userid != null ? userid.hashCode() : 0;
        result = 31 * result + (grpid != null ? grpid.hashCode() : 0);
        result = 31 * result + (grpname != null ? grpname.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (grpcode != null ? grpcode.hashCode() : 0);
        result = 31 * result + (regdttm != null ? regdttm.hashCode() : 0);
        result = 31 * result + (fldid != null ? fldid.hashCode() : 0);
        result = 31 * result + (dataid != null ? dataid.hashCode() : 0);
        result = 31 * result + (fldtype != null ? fldtype.hashCode() : 0);
        result = 31 * result + (fldname != null ? fldname.hashCode() : 0);
        result = 31 * result + (dataname != null ? dataname.hashCode() : 0);
        result = 31 * result + (followType != null ? followType.hashCode() : 0);
        // The int count is added directly, without a hashCode call.
        result = 31 * result + cnt;
        return result;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, and a null one prints as 'null'.
        final StringBuilder sb = new StringBuilder("NoticeNewArticle{");
        sb.append("userid='").append(userid).append('\'');
        sb.append(", grpid='").append(grpid).append('\'');
        sb.append(", grpname='").append(grpname).append('\'');
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", grpcode='").append(grpcode).append('\'');
        sb.append(", regdttm='").append(regdttm).append('\'');
        sb.append(", fldid='").append(fldid).append('\'');
        sb.append(", dataid='").append(dataid).append('\'');
        sb.append(", fldtype='").append(fldtype).append('\'');
        sb.append(", fldname='").append(fldname).append('\'');
        sb.append(", dataname='").append(dataname).append('\'');
        sb.append(", followType='").append(followType).append('\'');
        sb.append(", cnt=").append(cnt);
        sb.append('}');
        return sb.toString();
    }
}
