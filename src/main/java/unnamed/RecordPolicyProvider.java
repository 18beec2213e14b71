/*
 * Boolean provider that also exposes a current tj4 record and an Equivalence2 policy.
 */
package unnamed;

public interface RecordPolicyProvider extends BooleanProvider {
    tj4 getCurrentRecord();

    Equivalence2 getPolicy();

    @Override
    Object getValue();
}
