/*
 * Provider that builds the path drgd/v/pcopt under the base directory returned by the wrapped
 * provider. Only a File object is created, and nothing on disk changes.
 */
package unnamed;

import java.io.File;

public final class PcOptFileProvider implements ObjectProvider {
    public final CompositeResponse provider;

    public static PcOptFileProvider create(CompositeResponse compositeResponse) {
        return new PcOptFileProvider(compositeResponse);
    }

    public PcOptFileProvider(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // For example, a base of /data/app yields /data/app/drgd/v/pcopt.
        return new File(new File(new File((File) this.provider.get(), "drgd"), "v"), "pcopt");
    }
}
