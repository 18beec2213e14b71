/*
 * Task that, when run, makes one of three calls on the manager's measurementService, chosen by an
 * operation code fixed at construction. Each call passes the stored adUnitId string and a start
 * time inherited from ScionTask.
 */
package unnamed;

public final class AdActionTask extends ScionTask {
  public final int operation;
  public final String adUnitId;
  public final MeasurementOwner manager;

  public AdActionTask(final MeasurementOwner manager, final String adUnitId, final int operation) {
    super(manager, true);
    this.operation = operation;
    this.adUnitId = adUnitId;
    this.manager = manager;
  }

  @Override
  public final void execute() {
    // Code 0 passes startWallTime, while code 1 and every other code pass startElapsed; any code
    // besides 0 and 1, such as 2 or -1, ends exposure.
    switch (this.operation) {
      case 0:
        Preconditions3.checkNotNull(this.manager.measurementService).setUserId(this.adUnitId, startWallTime);
        break;
      case 1:
        Preconditions3.checkNotNull(this.manager.measurementService).beginAdUnitExposure(adUnitId, startElapsed);
        break;
      default:
        Preconditions3.checkNotNull(this.manager.measurementService).endAdUnitExposure(adUnitId, startElapsed);
        break;
    }
  }
}
