/*
 * Converts a metric style spec into a platform Notification.MetricStyle. createMetricStyle hands
 * off to buildMetricStyle, which maps each spec through toNotificationMetric and toMetricValue. It
 * then marks the critical metric by its position in the spec's list. Value kinds that are not
 * recognised are reported through Diagnostics and become null instead of throwing.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationMetricMapper {
    /**
     * The spec must be non-null, since its metrics list is read directly.
     */
    public static Notification.Style createMetricStyle(NotificationSpecs.MetricStyleSpec style) {
        return buildMetricStyle(style);
    }

    /**
     * Label and semantic style pass through unchanged; only the value needs converting.
     */
    private static Notification.Metric toNotificationMetric(NotificationSpecs.MetricSpec metric) {
        return new Notification.Metric(toMetricValue(metric.getValue()), metric.getLabel(), metric.getSemanticStyle());
    }

    /**
     * Picks the platform value type by the runtime class of value, testing time differences first.
     */
    private static Notification.Metric.MetricValue toMetricValue(MetricValue value) {
        if (value instanceof TimeDifferenceValue) {
            TimeDifferenceValue timeDifference = (TimeDifferenceValue) value;
            // A time difference takes the first non-null anchor in this order: wall-clock zero
            // time, then elapsed-realtime zero, then paused duration. isTimer then chooses the
            // timer or stopwatch form of that anchor.
            if (timeDifference.getZeroTime() != null) {
                if (timeDifference.isTimer()) {
                    return Notification.Metric.TimeDifference.forTimer(timeDifference.getZeroTime(), timeDifference.getFormat());
                }
                return Notification.Metric.TimeDifference.forStopwatch(timeDifference.getZeroTime(), timeDifference.getFormat());
            } else if (timeDifference.getZeroElapsedRealtime() != null) {
                if (timeDifference.isTimer()) {
                    // The elapsed-realtime anchor is boxed, so it is unboxed to long here; the
                    // zero-time anchor is passed as is.
                    return Notification.Metric.TimeDifference.forTimer(timeDifference.getZeroElapsedRealtime().longValue(), timeDifference.getFormat());
                }
                return Notification.Metric.TimeDifference.forStopwatch(timeDifference.getZeroElapsedRealtime().longValue(), timeDifference.getFormat());
            } else if (timeDifference.getPausedDuration() == null) {
                Diagnostics.reportUnexpected(timeDifference, "Unexpected TimeDifference: ");
                return null;
            } else if (timeDifference.isTimer()) {
                return Notification.Metric.TimeDifference.forPausedTimer(timeDifference.getPausedDuration(), timeDifference.getFormat());
            } else {
                return Notification.Metric.TimeDifference.forPausedStopwatch(timeDifference.getPausedDuration(), timeDifference.getFormat());
            }
        } else if (value instanceof NotificationSpecs.MetricSpec.DateValue) {
            NotificationSpecs.MetricSpec.DateValue dateValue = (NotificationSpecs.MetricSpec.DateValue) value;
            return new Notification.Metric.FixedDate(dateValue.getValue(), dateValue.getFormat());
        } else if (value instanceof NotificationSpecs.MetricSpec.FloatValue) {
            NotificationSpecs.MetricSpec.FloatValue floatValue = (NotificationSpecs.MetricSpec.FloatValue) value;
            return new Notification.Metric.FixedFloat(floatValue.getValue(), floatValue.getUnit(), floatValue.getMinFractionDigits(), floatValue.getMaxFractionDigits());
        } else if (value instanceof NotificationSpecs.MetricSpec.IntValue) {
            NotificationSpecs.MetricSpec.IntValue intValue = (NotificationSpecs.MetricSpec.IntValue) value;
            return new Notification.Metric.FixedInt(intValue.getValue(), intValue.getUnit());
        } else if (value instanceof NotificationSpecs.MetricSpec.TextValue) {
            NotificationSpecs.MetricSpec.TextValue textValue = (NotificationSpecs.MetricSpec.TextValue) value;
            return new Notification.Metric.FixedText(textValue.getValue(), textValue.getUnit());
        } else if (value instanceof NotificationSpecs.MetricSpec.TimeValue) {
            return new Notification.Metric.FixedTime(((NotificationSpecs.MetricSpec.TimeValue) value).getValue());
        } else {
            // Any other MetricValue subtype is reported and mapped to null, and that null is then
            // handed to the Metric constructor.
            Diagnostics.reportUnexpected(value, "Unexpected MetricValue: ");
            return null;
        }
    }

    private static Notification.Style buildMetricStyle(NotificationSpecs.MetricStyleSpec style) {
        Notification.MetricStyle notificationStyle = new Notification.MetricStyle();
        // Metrics are added in list order, so the index computed below matches their positions in
        // the style.
        for (NotificationSpecs.MetricSpec metric : style.getMetrics()) {
            notificationStyle.addMetric(toNotificationMetric(metric));
        }
        // indexOf compares specs with equals. With metrics [a, b, c] and critical metric b this
        // sets 1; a critical metric that is absent from the list gives -1.
        notificationStyle.setCriticalMetric(style.getMetrics().indexOf(style.getCriticalMetric()));
        return notificationStyle;
    }
}
