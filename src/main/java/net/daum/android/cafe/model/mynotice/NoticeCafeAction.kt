/*
 * Models one cafe notice entry by adding notice fields to the shared item base, and the whole
 * entry can be serialized. equals, hashCode and toString all use the same thirteen fields. As a
 * result, the selection and edit-mode flags never decide whether two entries match. type() turns
 * the raw type and atype strings into a NoticeType.
 */
package net.daum.android.cafe.model.mynotice

import java.io.Serializable

class NoticeCafeAction : NoticeCafeItemCompat(), Serializable {

    /**
     * The setters are private, so other code can read these fields but only this class can change
     * them.
     */
    var alim_seq: String? = null
        private set
    var atype: String? = null
        private set
    var cmtdataid: Int = 0
        private set
    var htmltitle: String? = null
        private set
    var node: String? = null
        private set
    var type: String? = null
        private set

    /**
     * Whether the list shows this item's edit check box (edit mode). Screen state only: not
     * serialized, and left out of equality and hashing like isChecked.
     */
    @Transient
    var editCheckBoxVisible: Boolean = false
    val title: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals a
        // NoticeCafeAction.
        if (other == null || javaClass != other.javaClass) return false

        other as NoticeCafeAction

        if (if (alim_seq != null) alim_seq != other.alim_seq else other.alim_seq != null) return false
        // Each field is compared with nulls in mind: two nulls match, but a null never matches a
        // value. Any field added here must also go into hashCode, so that equal objects keep equal
        // hashes.
        return if (if (atype != null) atype != other.atype else other.atype != null) false else dataid == other.dataid && cmtdataid == other.cmtdataid && fldid == other.fldid && grpcode == other.grpcode && grpid == other.grpid && grpname == other.grpname && (if (htmltitle != null) htmltitle == other.htmltitle else other.htmltitle == null) && (if (node != null) node == other.node else other.node == null) && regdttm == other.regdttm && title == other.title && (if (type != null) type == other.type else other.type == null)

    }

    override fun hashCode(): Int {
        // Folds in the same fields as equals with the usual multiplier of 31, counting a null as
        // 0. For example, two entries that differ only by 1 in cmtdataid get hashes that differ by
        // exactly 1, because cmtdataid is added last without being multiplied.
        var result = fldid.hashCode()
        result = 31 * result + regdttm.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (htmltitle?.hashCode() ?: 0)
        result = 31 * result + grpname.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (node?.hashCode() ?: 0)
        result = 31 * result + (atype?.hashCode() ?: 0)
        result = 31 * result + grpcode.hashCode()
        result = 31 * result + grpid.hashCode()
        result = 31 * result + (alim_seq?.hashCode() ?: 0)
        result = 31 * result + dataid.hashCode()
        result = 31 * result + cmtdataid
        return result
    }

    override fun toString(): String {
        // Puts every field in quotes, even the numeric cmtdataid, and leaves out the flags.
        return "NoticeCafeAction{" +
                "fldid='" + fldid + '\''.toString() +
                ", regdttm='" + regdttm + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", htmltitle='" + htmltitle + '\''.toString() +
                ", grpname='" + grpname + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", node='" + node + '\''.toString() +
                ", atype='" + atype + '\''.toString() +
                ", grpcode='" + grpcode + '\''.toString() +
                ", grpid='" + grpid + '\''.toString() +
                ", alim_seq='" + alim_seq + '\''.toString() +
                ", dataid='" + dataid + '\''.toString() +
                ", cmtdataid='" + cmtdataid + '\''.toString() +
                '}'.toString()
    }

    /**
     * Builds a new NoticeType from type and atype on every call.
     */
    fun type(): NoticeType = NoticeType(type, atype)

    companion object
}
