/*
 * Resolves an integer to its DescriptorProtos.Edition constant through Edition.forNumber.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.DescriptorProtos;

public final class EditionNumberResolver implements NumberValueMap {
    @Override  // unnamed.NumberValueMap
    public final DescriptorProtos.Edition findValueByNumber(int number) {
        return DescriptorProtos.Edition.forNumber(number);
    }
}
