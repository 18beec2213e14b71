/*
 * Records a looked-up name with its file path, position, scope name and kind; getRequiresPosition
 * reports a flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

public interface LookupTracker {
    boolean getRequiresPosition();

    void record(String filePath, Position position, String scopeFqName, ScopeKind scopeKind, String name);
}
