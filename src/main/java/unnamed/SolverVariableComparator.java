/*
 * Orders solver variables by ascending id.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

public final class SolverVariableComparator implements Comparator {
    public int compare(SolverVariable solverVariable, SolverVariable solverVariable2) {
        // Example: ids 3 and 7 give -4, so id 3 sorts first; equal ids give 0.
        return solverVariable.id - solverVariable2.id;
    }

    @Override
    public int compare(Object first, Object second) {
        return compare((SolverVariable) first, (SolverVariable) second);
    }
}
