/*
 * Callback that receives report data through its one reportClass method.
 */
package unnamed;

public interface ClassReporter {
  void reportClass(ReportData reportData);
}
