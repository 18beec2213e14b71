/*
 * Binds a WorkName into a two-parameter insert on the WorkName table, with the name at placeholder
 * 1 and the work spec id at placeholder 2 to match the column order in createQuery. OR IGNORE
 * turns a conflicting row into a silent no-op.
 */
package unnamed;

import androidx.work.impl.model.WorkName;

public final class WorkNameInsertAdapter extends InsertAdapter {
    @Override
    public void bind(DatabaseStatement statement, Object entity) {
        WorkName workName = (WorkName) entity;
        // A null statement or entity throws NullPointerException before anything is bound.
        statement.getClass();
        workName.getClass();
        statement.bindText(1, workName.getName());
        statement.bindText(2, workName.getWorkSpecId());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }
}
