/*
 * Exposes the three hyphenation constants and converts a raw int into a validated value.
 */
package unnamed;

public final class HyphensMode
{
	public HyphensMode(ConstructorMarker marker)
	{
	}

	public final int getAuto_vmbZdU8()
	{
		return HyphensValue.AUTO;
	}

	public final int getNone_vmbZdU8()
	{
		return HyphensValue.NONE;
	}

	public final int getUnspecified_vmbZdU8()
	{
		return HyphensValue.UNSPECIFIED;
	}

	public final int valueOf_kPa1_AA(int value)
	{
		// Only 0, 1 and 2 are accepted; for example, 3 or -1 fails this check.
		boolean valid = 0 <= value && value < 3;
		if(!valid)
		{
			// Passes the error message to ErrorThrower.throwIllegalArgumentException before the
			// value is wrapped.
			ErrorThrower.throwIllegalArgumentException("The given value=" + value + " is not recognized by Hyphens.");
		}
		return HyphensValue.constructor_impl(value);
	}
}
