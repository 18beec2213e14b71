package unnamed

/**
 * Builds the JVM runtime name of the class: nested classes are joined with '$'.
 */
internal fun ClassId.toRuntimeFqName(): String {
    val className = relativeClassName.asString().replace('.', '$')
    // E.g. Outer.Inner in package a.b gives a.b.Outer$Inner; root package gives Outer$Inner.
    return if (packageFqName.isRoot) className else "$packageFqName.$className"
}
