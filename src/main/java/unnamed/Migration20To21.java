/*
 * Schema step from version 20 to 21 that adds a BLOB column to WorkSpec.
 */
package unnamed;

public final class Migration20To21 extends WorkDbMigration {
  public Migration20To21() {
    super(20, 21);
  }

  @Override
  public void migrate(DatabaseConnection db) {
    // NOT NULL needs a default so existing rows get an empty blob.
    SqlExecutor.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
  }
}
