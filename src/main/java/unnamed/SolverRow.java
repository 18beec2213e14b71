package unnamed;

import androidx.constraintlayout.core.SolverVariable;

/**
 * Contract for a row of float values keyed by SolverVariable, with per-variable add, put, get,
 * remove and indexOf, positional access by index, row-wide divideByAmount and invert, and use with
 * an arrayRow argument.
 */
public interface SolverRow {
    void add(SolverVariable solverVariable, float f, boolean z);

    void clear();

    boolean contains(SolverVariable solverVariable);

    void display();

    void divideByAmount(float f);

    float get(SolverVariable solverVariable);

    int getCurrentSize();

    SolverVariable getVariable(int i);

    float getVariableValue(int i);

    int indexOf(SolverVariable solverVariable);

    void invert();

    void put(SolverVariable solverVariable, float f);

    float remove(SolverVariable solverVariable, boolean z);

    int sizeInBytes();

    float use(androidx.constraintlayout.core.a arrayRow, boolean z);
}
