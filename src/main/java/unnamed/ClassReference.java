/*
 * Wraps a Java Class as a Kotlin class container for use without full Kotlin reflection: equality,
 * hash and text all come from the wrapped Class, and member lookup always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class ClassReference implements ClassDeclarationContainer {

	public final Class<?> jClass;

	/**
	 * Both arguments are null-checked through getClass, which throws NullPointerException on null;
	 * the module name is only checked, never stored.
	 */
	public ClassReference(Class<?> jClass, String moduleName) {
		jClass.getClass();
		moduleName.getClass();
		this.jClass = jClass;
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof ClassReference) && Intrinsics.areEqual(getJClass(), ((ClassReference) obj).getJClass());
	}

	@Override
	public Class<?> getJClass() {
		return this.jClass;
	}

	@Override
	public Collection<CallableMember> getMembers() {
		throw new KotlinReflectionNotSupportedError();
	}

	@Override
	public int hashCode() {
		return getJClass().hashCode();
	}

	@Override
	public String toString() {
		return getJClass().toString() + " (Kotlin reflection is not available)";
	}
}
