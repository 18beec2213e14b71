/*
 * Converter that applies its stored name and options to an incoming Builder, then returns that
 * same builder as an already-completed future.
 */
package unnamed;

import com.google.android.gms.internal.ads.ResultFutures;

public final class RequestConfigurer implements Converter {
    public final String name;
    public final EventHandler2 options;

    public RequestConfigurer(String name, EventHandler2 options) {
        this.name = name;
        this.options = options;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        Builder builder = (Builder) obj;
        builder.configure(this.name, this.options);
        return ResultFutures.immediate(builder);
    }
}
