/*
 * Consumer that casts each accepted object to ConfigurableClient and configures it with the zzt
 * client given at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class ClientConfigurer implements Consumer3 {
    public final zzt client;

    public ClientConfigurer(zzt zztVar) {
        this.client = zztVar;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        ((ConfigurableClient) obj).configure(this.client);
    }
}
