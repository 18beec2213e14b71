/*
 * Dependency that, when updated, copies the widget's baseline distance into its run's baseline
 * node.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class BaselineRunDependency extends androidx.constraintlayout.core.widgets.analyzer.a {
    /**
     * Writes getBaselineDistance() into the baseline node, then sets resolved to true.
     */
    public void update(DependencyNode dependencyNode) {
        WidgetRun widgetRun = this.a;
        ((androidx.constraintlayout.core.widgets.analyzer.f) widgetRun).baseline.c = widgetRun.a.getBaselineDistance();
        this.resolved = true;
    }

    public BaselineRunDependency(WidgetRun run) {
        super(run);
    }
}
