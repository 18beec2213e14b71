/*
 * A snapshot state record holding a list with its modification and structural change counters.
 * assign copies all three from another record under a shared lock; create builds a record for a
 * snapshot id that shares the same list reference.
 */
package unnamed;

public final class SnapshotList extends SnapshotStateRecord {
  public static final int $stable = 8;

  public ItemList list;

  public int modification;

  public int structuralChange;

  public final ItemList getList$runtime() {
    return list;
  }

  public final void setList$runtime(ItemList list) {
    this.list = list;
  }

  public final int getModification$runtime() {
    return modification;
  }

  public final void setModification$runtime(int modification) {
    this.modification = modification;
  }

  public final int getStructuralChange$runtime() {
    return structuralChange;
  }

  public final void setStructuralChange$runtime(int structuralChange) {
    this.structuralChange = structuralChange;
  }

  public SnapshotList(
          long snapshotId,
          ItemList list
  ) {
    super(snapshotId);
    this.list = list;
  }

  @Override
  public void assign(SnapshotStateRecord value) {
    // The lock keeps the three fields consistent with each other while copied; value must be a
    // SnapshotList or the cast fails.
    synchronized (SnapshotSync.lock) {
      this.list = ((SnapshotList) value).list;
      this.modification = ((SnapshotList) value).modification;
      this.structuralChange = ((SnapshotList) value).structuralChange;
    }
  }

  @Override
  public SnapshotStateRecord create() {
    return create(SnapshotAccess.currentSnapshot().getSnapshotId());
  }

  @Override
  public SnapshotStateRecord create(
          long snapshotId
  ) {
    // The new record reuses the list reference but starts both counters at 0.
    return new SnapshotList(snapshotId, list);
  }
}
