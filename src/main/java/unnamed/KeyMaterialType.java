/*
 * Defines five named key-material kinds as shared constants whose toString returns the given name;
 * equals is not overridden, so instances compare by identity.
 */
package unnamed;

public final class KeyMaterialType {
	public static final KeyMaterialType zza = new KeyMaterialType("UNKNOWN_KEYMATERIAL");
	public static final KeyMaterialType zzb = new KeyMaterialType("SYMMETRIC");
	public static final KeyMaterialType zzc =
			new KeyMaterialType("ASYMMETRIC_PRIVATE");
	public static final KeyMaterialType zzd =
			new KeyMaterialType("ASYMMETRIC_PUBLIC");
	public static final KeyMaterialType zze = new KeyMaterialType("REMOTE");

	public final String name;

	public KeyMaterialType(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return name;
	}
}
