package unnamed;

/**
 * Subclasses must supply the ViewModelStoreOwner.
 */
public abstract class ViewModelOwnerBase implements ComponentHolder2, ViewModelStoreOwnerSource, Product {
    @Override
    public abstract ViewModelStoreOwner viewModelStoreOwner();
}
