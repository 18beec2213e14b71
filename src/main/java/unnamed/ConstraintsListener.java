package unnamed;

public interface ConstraintsListener {
    void onConstraintsStateChanged(androidx.work.impl.model.c spec, androidx.work.impl.constraints.a state);
}
