/*
 * Identifies a class by its classId, an optional outer class id, a short name and an optional
 * local id. Equality and hashing use all four fields, so two identifiers match only when each
 * field matches.
 */
package unnamed

class ClassIdentifier(val classId: FqName, val outerClassId: FqName?, val shortName: yfb, val localClassId: FqName? = null) {

    /**
     * Leaves both outerClassId and localClassId null.
     */
    constructor(classId: FqName, shortName: yfb) : this(classId, null, shortName)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassIdentifier) return false

        val that: ClassIdentifier = other

        if (classId != that.classId) return false
        if (outerClassId != that.outerClassId) return false
        if (shortName != that.shortName) return false
        if (localClassId != that.localClassId) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = classId.hashCode()
        // A null optional id adds 0, which keeps hashCode consistent with equals.
        result = 31 * result + (if (outerClassId != null) outerClassId.hashCode() else 0)
        result = 31 * result + shortName.hashCode()
        result = 31 * result + (if (localClassId != null) localClassId.hashCode() else 0)
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()

        // Dots in classId become slashes, and localClassId is not printed. So classId a.b with
        // short name C prints a/b/C.
        sb.append(classId.asString().replace('.', '/')).append("/")
        if (outerClassId != null) {
            sb.append(outerClassId).append(".")
        }
        sb.append(this.shortName)
        return sb.toString()
    }

    companion object {
        init {
            FqName.topLevel(ReservedNames.LOCAL)
        }
    }
}
