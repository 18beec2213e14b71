/*
 * Reports, as one boolean check, whether the implementer's owner scope is valid.
 */
package unnamed;

public interface OwnerScopeValidator {
	boolean isValidOwnerScope();
}
