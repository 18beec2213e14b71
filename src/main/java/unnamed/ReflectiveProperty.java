/*
 * Describes a record component held as an untyped object. It resolves the type and the accessor
 * through AccessorReflector's reflective loaders and never reports a vararg.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveProperty extends ReflectiveElement implements RecordComponentDescriptor {
    public final Object instance;

	public ReflectiveProperty(Object p0) {
		super();
		this.instance = p0;
	}

	@Override
	public AnnotatedDescriptor2 getType() {
		AccessorReflector reflector = AccessorReflector.INSTANCE;
		Class type = reflector.loadGetType(this.instance);
		// A null lookup means the reflective method was unavailable and is surfaced as
		// NoSuchMethodError; getMember below does the same for the accessor.
		if (type == null) {
			throw new NoSuchMethodError("Can\'t find `getType` method");
		}
		return new ReflectiveClassType(type);
	}

	@Override
	public Member getMember() {
		AccessorReflector reflector = AccessorReflector.INSTANCE;
		Method accessor = reflector.loadGetAccessor(this.instance);
		if (accessor == null) {
			throw new NoSuchMethodError("Can\'t find `getAccessor` method");
		}
		return accessor;
	}

	@Override
	public boolean isVararg() {
		return false;
	}
}
