/*
 * A single Function0 class whose index chooses which value of a MultiProcessCoordinator it
 * computes. Index 0, and any index other than 0 or 1, build a File by appending the coordinator's
 * d or e suffix to the absolute path of b_3, pass it to MultiProcessCoordinator.a, then return it.
 * Index 1 builds the process counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.datastore.core.MultiProcessCoordinator;

import java.io.File;

public final class CoordinatorLambda implements Function0 {
    public final int index;
    public final MultiProcessCoordinator coordinator;

    public CoordinatorLambda(MultiProcessCoordinator multiProcessCoordinator, int i) {
        this.index = i;
        this.coordinator = multiProcessCoordinator;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MultiProcessCoordinator multiProcessCoordinator = this.coordinator;
        switch (i) {
            case 0:
                {
                    // Companion file next to the coordinated file, created if needed.
                    String suffix = multiProcessCoordinator.d;
                    // Plain string concatenation with no separator: a path /a/b and a suffix s
                    // give /a/bs.
                    File file = new File(multiProcessCoordinator.b_3.getAbsolutePath() + suffix);
                    MultiProcessCoordinator.a(file);
                    return file;
                }
            case 1:
                {
                    MultiProcessCoordinator.a companion = MultiProcessCoordinator.Companion;
                    // The counter receives an index-2 lambda instead of a file, so the e-suffixed
                    // file is built when the factory invokes that lambda, not here.
                    return ProcessCounter.Factory.create$datastore_core(new CoordinatorLambda(multiProcessCoordinator, 2));
                }
            default:
                {
                    String suffix = multiProcessCoordinator.e;
                    File file = new File(multiProcessCoordinator.b_3.getAbsolutePath() + suffix);
                    MultiProcessCoordinator.a(file);
                    return file;
                }
        }
    }
}
