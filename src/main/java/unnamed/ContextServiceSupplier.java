package unnamed;

import android.content.Context;

public final class ContextServiceSupplier implements ValueProvider3 {
    public final Context context;

    public ContextServiceSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // Reading the module instance makes sure its class is initialized first.
        Object module = ContextModule.instance;
        return ContextServices.create(this.context);
    }
}
