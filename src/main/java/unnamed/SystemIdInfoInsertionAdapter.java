/*
 * Binds a SystemIdInfo to the three placeholders of an INSERT OR REPLACE statement, so a row that
 * conflicts with an existing key replaces it instead of failing.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;

public final class SystemIdInfoInsertionAdapter extends InsertionAdapter {
    @Override
    public void bind(DatabaseStatement statement2, Object obj) {
        SystemIdInfo systemIdInfo;
        systemIdInfo = (SystemIdInfo) obj;
        // Indexes 1 to 3 follow the column order in createQuery: work_spec_id, generation,
        // system_id. The int values are widened to long for binding.
        statement2.bindText(1, systemIdInfo.workSpecId);
        statement2.bindLong(2, (long) systemIdInfo.getGeneration());
        statement2.bindLong(3, (long) systemIdInfo.systemId);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }
}
