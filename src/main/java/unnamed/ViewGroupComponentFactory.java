/*
 * Provider that builds a new ViewGroupComponent on every get call from a shared executor and three
 * sources that are read at call time.
 */
package unnamed;

public final class ViewGroupComponentFactory implements ObjectProvider {
    public final CompositeResponse contextSource;
    public final CompositeResponse pageSource;
    public final CompositeResponse viewGroupSource;

    public ViewGroupComponentFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3) {
        this.contextSource = compositeResponse;
        this.pageSource = compositeResponse2;
        this.viewGroupSource = compositeResponse3;
    }

    // The first source is not used.
    public static ViewGroupComponentFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2, CompositeResponse compositeResponse3, CompositeResponse compositeResponse4) {
        // Sources two to four become the context, page and view group sources, in that order.
        return new ViewGroupComponentFactory(compositeResponse2, compositeResponse3, compositeResponse4);
    }

    @Override
    public final ViewGroupComponent get() {
        // The sources are cast to ContextProvider3, PageProvider and ViewGroupProvider, so a
        // CompositeResponse of another type fails with ClassCastException here, not at
        // construction.
        return new ViewGroupComponent(ExecutorProvider.getExecutor(), ((ContextProvider3) this.contextSource).getContext(), ((PageProvider) this.pageSource).getPage(), ((ViewGroupProvider) this.viewGroupSource).getViewGroup());
    }
}
