/*
 * Contract for editing text through a transformation, mapping indexes between original and
 * transformed positions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TransformedTextEditor {
    void edit(Function1 bufferTransformation);

    long mapFromTransformed_GEjPoXI(long index);

    long mapToTransformed_GEjPoXI(long index);

    int getTransformedLength();

    boolean beginBatchEdit();

    boolean endBatchEdit();
}
