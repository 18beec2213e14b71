package unnamed;

import java.util.Map;

/**
 * Entry point exposing the Hilt view model maps, both plain and assisted.
 */
public abstract class ViewModelMapProvider implements ViewModelComponentMarker, ViewModelFactoryRegistry.MapsEntryPoint, ComponentHolder2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();
}
