/*
 * Collects signals for one view by calling an inherited reflective method and recording its parsed
 * string result. The constructor passes the task environment, type and delay to the superclass
 * together with fixed arguments. applyViewMetrics then gathers the view, display metrics and two
 * setting flags as arguments, invokes the method, and builds a ViewSignals from the parsed output.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends ReflectiveSignalTask {
    public final View targetView;

    /**
     * The superclass receives the environment, type and delay along with two fixed strings and the
     * constant 57.
     */
    public ViewMetricsTask(TaskEnvironment taskObject, String xpathStr, String randomObfuscator, EventTypeBuilder metricsTaskType, int executeDelay, int metricExpireTimeSecond, View targetView) {
        super(
                taskObject,
                "K/Oo81d3D7QQWAvkxOkmH49qSlOsGQFHscMya6S21HBqr+GdnpBDhLtEJWB1CCZB",
                "Ge8je/arysmNa4UdtKuRe+4JSpIyhDOrTZ5OtsYb5ag=",
                metricsTaskType,
                executeDelay,
                57
        );
        this.targetView = targetView;
    }

    @Override
    public final void applyViewMetrics() throws IllegalAccessException, InvocationTargetException {
        View targetView = this.targetView;
        // Without a view there is nothing to measure, so no signals are recorded.
        if (targetView == null) {
            return;
        }
        // Argument order must match the invoked method's parameters: view, display metrics,
        // attached-to-window flag, viewport flag.
        Object[] args = new Object[4];
        args[0] = targetView;
        AdSettingKey attachedSettingKey = AdSettings.attachedToWindowSignal;
        Boolean attachedToWindowEnabled = (Boolean) SettingsFactory.getSettings().getValue(attachedSettingKey);
        AdSettingKey viewportSettingKey = AdSettings.viewportVisibilitySignal;
        Boolean viewportVisibilityEnabled = (Boolean) SettingsFactory.getSettings().getValue(viewportSettingKey);
        args[1] = environment.getContext().getResources().getDisplayMetrics();
        args[2] = attachedToWindowEnabled;
        args[3] = viewportVisibilityEnabled;
        // Invoked with a null receiver, so the method is static; its string result is parsed into
        // separate signal fields.
        String viewabilityInfoObfuscate = (String) method.invoke(null, args);
        ParsedViewSignals viewabilityInfo = new ParsedViewSignals(viewabilityInfoObfuscate);

        ViewSignalsBuilder builder = ViewSignals.builder();
        builder.setVisible(viewabilityInfo.visible);
        builder.setViewMetrics(viewabilityInfo.viewMetrics);
        builder.setHasWindowFocus(viewabilityInfo.hasWindowFocus);

        // Optional fields are copied only when their setting is on, so disabled signals stay unset
        // in the built ViewSignals.
        if (viewportVisibilityEnabled) {
            builder.setViewportVisibility(viewabilityInfo.viewportVisibility);
        }

        if (attachedToWindowEnabled) {
            builder.setAttachedToWindow(viewabilityInfo.attachedToWindow);
        }

        ViewSignals viewSignals = (ViewSignals) builder.build();
        signalsBuilder.show(viewSignals);
    }
}
