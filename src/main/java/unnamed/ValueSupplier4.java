package unnamed;

public interface ValueSupplier4 extends ContextHolder2, ValueProvider5 {
    @Override
    Object get();
}
