/*
 * Holds class ids for JVM annotations that get special handling, and checks whether a binary class
 * carries the repeatable-container meta-annotation. The check hands a visitor to the class's
 * annotation loader. The visitor sets a local flag when it meets that meta-annotation and ignores
 * everything else. The flag is read once loading returns.
 */
package unnamed

object JvmAnnotationNames {

    /**
     * mapTo fills a LinkedHashSet, so the set keeps the listed order and drops any duplicates.
     */
    val SPECIAL_ANNOTATIONS: Set<ClassId> = listOf(
        JvmAnnotationFqNames.METADATA_FQ_NAME,
        JvmAnnotationFqNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationFqNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationFqNames.TARGET_ANNOTATION,
        JvmAnnotationFqNames.RETENTION_ANNOTATION,
        JvmAnnotationFqNames.DOCUMENTED_ANNOTATION
    ).mapTo(LinkedHashSet(), ClassId::topLevel)

    val JAVA_LANG_ANNOTATION_REPEATABLE: ClassId = ClassId.topLevel(JvmAnnotationFqNames.REPEATABLE_ANNOTATION)
    val REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION: ClassId = ClassId.topLevel(FqName("kotlin.jvm.internal.RepeatableContainer"))
    /**
     * True when a class-level annotation is the RepeatableContainer meta-annotation, which marks the
     * container of a repeatable annotation. Argument values are never read.
     */
    fun isAnnotatedWithContainerMetaAnnotation(klass: BinaryClass): Boolean {
        var isContainer = false
        klass.loadClassAnnotations(
            object : AnnotationVisitor {
                override fun visitArrayValue(name: Name, type: Name): AnnotationArgumentVisitor? = null
                override fun visitEnd() {}
                override fun visit(name: Name, value: Any?) {}
                override fun visitClassLiteral(name: Name, value: ClassId) {}
                override fun visitEnumEntry(name: Name, enumClassId: ClassId, enumEntryName: Name) {}

                override fun visitAnnotation(name: Name, classId: ClassId): AnnotationArgumentVisitor? {
                    // Only an exact class id match sets the flag. Other annotations leave it
                    // unchanged, and repeated matches are harmless.
                    if (classId == REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
                        isContainer = true
                    }
                    return null
                }
            },
            null
        )
        return isContainer
    }
}
