/*
 * Sends an hcp report on each event, but only when the hcpReport feature flag is on and a signals
 * host is present. The report's hcp field is 1 when the host's signals pass validation and 0
 * otherwise, and the config is attached before sending.
 */
package unnamed;

public final class HcpEventReporter implements EventSource {
  public final AdSignalsHost event;
  public final ReportBuilderFactory reporter;
  public final AdConfig hcp;

  public HcpEventReporter(AdSignalsHost event, ReportBuilderFactory reporter, AdConfig hcp) {
    this.event = event;
    this.reporter = reporter;
    this.hcp = hcp;
  }

  @Override
  public final void onEvent() {
    // The cast assumes the setting holds a Boolean; false stops here.
    if (((Boolean) SettingsProvider.getInstance().get(FeatureFlags.hcpReport)).booleanValue()) {
      AdSignalsHost adSignalsHost = event;
      // With no host nothing is sent, even when the flag is on.
      if (adSignalsHost != null) {
        String str = "0";
        if (Validator.isValid(adSignalsHost.getSignals())) {
          str = "1";
        }

        ReportBuilder report = reporter.create();
        report.put("action", "hcp");
        report.put("hcp", str);
        report.addConfig(hcp);
        report.send();
      }
    }
  }
}
