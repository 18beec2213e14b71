/*
 * Inserts a Dependency row from a work spec id and a prerequisite id; INSERT OR IGNORE drops rows
 * that break a constraint.
 */
package unnamed;

public final class DependencyInsertAdapter extends InsertAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public void bind(DatabaseStatement databaseStatement, Object obj) {
        DependencyRecord dependency = (DependencyRecord) obj;
        // Placeholders are 1-based, matching the column order in createQuery.
        databaseStatement.bindText(1, dependency.getWorkSpecId());
        databaseStatement.bindText(2, dependency.getPrerequisiteId());
    }
}
