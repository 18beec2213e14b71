/*
 * Data access for names linked to work spec ids. Lookups go in either direction, and each insert
 * adds one WorkName.
 */
package unnamed;

import java.util.List;
import androidx.work.impl.model.WorkName;

public interface WorkNameDao {
    List<String> getNamesForWorkSpecId(String workSpecId);

    List<String> getWorkSpecIdsWithName(String name);

    void insert(WorkName workNames);
}
