/*
 * Provider that resolves the path ocs/pcbc under the directory from the wrapped provider, building
 * a File without touching the disk.
 */
package unnamed;

import java.io.File;

public final class PcbcFileProvider implements ObjectProvider {
    public final CompositeResponse provider;

    public static PcbcFileProvider create(CompositeResponse compositeResponse) {
        return new PcbcFileProvider(compositeResponse);
    }

    public PcbcFileProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // For example, a base of /data/app yields /data/app/ocs/pcbc.
        return new File(new File((File) this.provider.get(), "ocs"), "pcbc");
    }
}
