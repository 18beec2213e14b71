/*
 * Provider that builds a Set from the SetInput held by its CompositeResponse and the executor from
 * ExecutorProvider. It passes the result through NullChecks before returning it.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.builders.SetBuilder;

public final class SetFactory4 implements ObjectProvider {
    public final CompositeResponse provider;

    public SetFactory4(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static SetFactory4 create(SetBuilder setBuilder, CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new SetFactory4(compositeResponse);
    }


    @Override
    public final Object get() {
        Set mVIDAdSouceSet = SetBuilder.build((SetInput) provider.get(), ExecutorProvider.provide());
        NullChecks.checkNotNull(mVIDAdSouceSet);
        return mVIDAdSouceSet;
    }
}
