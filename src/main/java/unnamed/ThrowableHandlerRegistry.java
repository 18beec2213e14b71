package unnamed;

public abstract class ThrowableHandlerRegistry {
	public abstract Function1 get(Class<? extends Throwable> throwableClass);
}
