/*
 * Reflection description of one function parameter: its position, kind, name, type as a TreeNode,
 * annotations, and whether it is optional or vararg.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KParameter$Kind;

public interface KParameterInfo extends AnnotationProvider {
    @Override
    List getAnnotations();

    int getIndex();

    KParameter$Kind getKind();

    String getName();

    TreeNode getType();

    boolean isOptional();

    boolean isVararg();
}
