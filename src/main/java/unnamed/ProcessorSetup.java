/*
 * Builds a processor context from the given Context and a new registry. It then calls zza with
 * that context on a ProcessorInstaller built from the extractors factory. None of these objects is
 * kept.
 */
package unnamed;

import android.content.Context;

public final class ProcessorSetup implements ProcessorContract {
    public ProcessorSetup(Context context, ExtractorsFactory extractorsFactory) {
        ProcessorContext processorContext = new ProcessorContext(context);
        ProcessorRegistry processorRegistry = new ProcessorRegistry();
        new ProcessorInstaller(extractorsFactory, processorRegistry).zza(processorContext);
    }
}
