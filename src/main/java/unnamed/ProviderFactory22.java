/*
 * Factory interface that makes a RequestProvider for each ImageLoadRequest. NONE is a shared
 * Diagnostics instance built with 8.
 */
package unnamed;

public interface ProviderFactory22  {

    ProviderFactoryCompanion Companion = ProviderFactoryCompanion.INSTANCE;

    ProviderFactory22 NONE = new Diagnostics(8);

    RequestProvider create(ImageLoadRequest request);
}
