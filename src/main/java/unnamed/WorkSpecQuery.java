/*
 * Function that runs one SQL query on a DbConnection and turns every result row into a
 * WorkSpec.WorkInfoPojo, returning them in an ArrayList. It binds each string in args as a text
 * parameter, steps through the rows once to collect the distinct ids from column 0 into two
 * id-to-list maps, resets the statement, lets relationLoader fill those maps, and steps through
 * the rows again to build the objects. caseIndex picks one of three branches, which run identical
 * steps. The statement is closed in a finally block whether mapping succeeds or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.MapsKt;
import androidx.work.impl.model.WorkSpec;

/**
 * Connection查询类
 */
public final class WorkSpecQuery implements Function1 {
    /**
     * Chooses the invoke branch: 0, 1, or any other value for the default branch.
     */
    public final int caseIndex;
    public final String sql;
    /**
     * Bound in list order to parameters 1, 2, 3 and so on; each element is cast to String, so a
     * non-String element throws ClassCastException during binding.
     */
    public final List args;
    /**
     * Its b and a methods receive the connection and the id maps between the two passes over the
     * rows; the lists the maps hold after those calls are the ones attached to each result.
     */
    public final androidx.work.impl.model.e relationLoader;

    public WorkSpecQuery(
            final String sql,
            final List args,
            final androidx.work.impl.model.e relationLoader,
            final int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.sql = sql;
        this.args = args;
        this.relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object o) {
        // All three branches run the same steps, so an edit to one must be repeated in the other
        // two to keep the results consistent across caseIndex values.
        switch (caseIndex) {
            case 0:
                {
                    // The argument must be a DbConnection; anything else throws ClassCastException
                    // before any query runs.
                    DbConnection connection = (DbConnection) o;
                    androidx.work.impl.model.e.a companion = androidx.work.impl.model.e.Companion;
                    // The statement is prepared outside the try, so if prepare throws there is
                    // nothing to close.
                    DbStatement statement = connection.prepare(sql);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        // Parameter indexes start at 1: for args ["a", "b"] the loop binds "a" to
                        // 1 and "b" to 2.
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(argIndex, (String) iterator.next());
                            argIndex++;
                        }
                        // Both maps are keyed by the id in column 0 and get one empty list per
                        // distinct id; an id seen on several rows still gets a single list.
                        IdListMap firstListsById = new IdListMap();
                        IdListMap secondListsById = new IdListMap();
                        // First pass reads only column 0, so every id is known before the
                        // relations are loaded.
                        while (statement.step()) {
                            String firstKey = statement.getText(0);
                            if (!firstListsById.containsKey(firstKey)) {
                                firstListsById.put(firstKey, new ArrayList<>());
                            }
                            String secondKey = statement.getText(0);
                            if (!secondListsById.containsKey(secondKey)) {
                                secondListsById.put(secondKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so the second loop can step over the same rows
                        // again.
                        statement.reset();
                        // Relations are loaded once for all ids rather than per row, and this must
                        // happen before the second pass because that pass looks the lists up.
                        relationLoader.b(connection, firstListsById);
                        relationLoader.a(connection, secondListsById);
                        // When the query yields no rows, the method returns this empty list.
                        list = new ArrayList<>();
                        // Second pass: each row becomes one result object, kept in the order the
                        // query returns rows.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // Column 1 holds the state as an integer code, and column 2 holds the
                            // blob that is turned into the data object.
                            WorkInfo.State state = WorkValueConverter.intToState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            androidx.work.b data = androidx.work.b.Companion.fromByteArray(blob);
                            // Integer columns are read as long and narrowed with an int cast, so
                            // values outside the int range wrap.
                            int count3 = (int) statement.getLong(3);
                            int count4 = (int) statement.getLong(4);
                            long time14 = statement.getLong(14);
                            long time15 = statement.getLong(15);
                            long time16 = statement.getLong(16);
                            BackoffPolicy policy = WorkValueConverter.intToBackoffPolicy((int) statement.getLong(17));
                            long time18 = statement.getLong(18);
                            long time19 = statement.getLong(19);
                            int count20 = (int) statement.getLong(20);
                            long time21 = statement.getLong(21);
                            int count22 = (int) statement.getLong(22);
                            // Columns 5 to 13 form the constraints: network type, a network
                            // request blob, four flags where any non-zero value becomes true, two
                            // long values and a trigger-set blob.
                            NetworkType networkType = WorkValueConverter.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestHolder networkRequest = WorkValueConverter.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            boolean flag7 = (int) statement.getLong(7) != 0;
                            boolean flag8 = (int) statement.getLong(8) != 0;
                            boolean flag9 = (int) statement.getLong(9) != 0;
                            boolean flag10 = (int) statement.getLong(10) != 0;
                            long delay11 = statement.getLong(11);
                            long delay12 = statement.getLong(12);
                            Set<WorkConstraints.Trigger> triggers = WorkValueConverter.byteArrayToSetOfTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, flag7, flag8, flag9, flag10, delay11, delay12, triggers);
                            // MapsKt.getValue throws NoSuchElementException for an absent key;
                            // every id was added in the first pass, so lookups succeed as long as
                            // both passes see the same rows and the loader keeps the keys.
                            Object firstValue = MapsKt.getValue(firstListsById, statement.getText(0));
                            List firstList = (List) firstValue;
                            Object secondValue = MapsKt.getValue(secondListsById, statement.getText(0));
                            List secondList = (List) secondValue;
                            // Arguments do not follow column order: count3 comes after constraints
                            // and count4 after count20, so check each position against the
                            // WorkInfoPojo constructor when editing.
                            list.add(new WorkSpec.WorkInfoPojo(id, state, data, time14, time15, time16, constraints, count3, policy, time18,
                                    time19, count20, count4, time21, count22, firstList, secondList));
                        }
                    } finally {
                        // Runs even when binding, relation loading or row mapping throws, so the
                        // statement is always released.
                        statement.close();
                    }
                    return list;
                }
            // Same steps as case 0: bind args, collect ids, load relations, then map each row.
            case 1:
                {
                    // The argument must again be a DbConnection or the cast throws.
                    DbConnection connection = (DbConnection) o;
                    androidx.work.impl.model.e.a companion = androidx.work.impl.model.e.Companion;
                    DbStatement statement = connection.prepare(sql);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            // Binding starts at index 1 as in case 0.
                            statement.bindText(argIndex, (String) iterator.next());
                            argIndex++;
                        }
                        // Each distinct column-0 id gets one empty list in each map.
                        IdListMap firstListsById = new IdListMap();
                        IdListMap secondListsById = new IdListMap();
                        while (statement.step()) {
                            String firstKey = statement.getText(0);
                            if (!firstListsById.containsKey(firstKey)) {
                                firstListsById.put(firstKey, new ArrayList<>());
                            }
                            String secondKey = statement.getText(0);
                            if (!secondListsById.containsKey(secondKey)) {
                                secondListsById.put(secondKey, new ArrayList<>());
                            }
                        }
                        // The reset between passes is required here as well, and relationLoader.b
                        // runs before relationLoader.a as in case 0.
                        statement.reset();
                        relationLoader.b(connection, firstListsById);
                        relationLoader.a(connection, secondListsById);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State state = WorkValueConverter.intToState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            androidx.work.b data = androidx.work.b.Companion.fromByteArray(blob);
                            int count3 = (int) statement.getLong(3);
                            int count4 = (int) statement.getLong(4);
                            long time14 = statement.getLong(14);
                            long time15 = statement.getLong(15);
                            long time16 = statement.getLong(16);
                            BackoffPolicy policy = WorkValueConverter.intToBackoffPolicy((int) statement.getLong(17));
                            long time18 = statement.getLong(18);
                            long time19 = statement.getLong(19);
                            int count20 = (int) statement.getLong(20);
                            long time21 = statement.getLong(21);
                            int count22 = (int) statement.getLong(22);
                            NetworkType networkType = WorkValueConverter.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestHolder networkRequest = WorkValueConverter.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            boolean flag7 = (int) statement.getLong(7) != 0;
                            boolean flag8 = (int) statement.getLong(8) != 0;
                            boolean flag9 = (int) statement.getLong(9) != 0;
                            boolean flag10 = (int) statement.getLong(10) != 0;
                            long delay11 = statement.getLong(11);
                            long delay12 = statement.getLong(12);
                            Set<WorkConstraints.Trigger> triggers = WorkValueConverter.byteArrayToSetOfTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, flag7, flag8, flag9, flag10, delay11, delay12, triggers);
                            // Lookups rely on the first pass having added every id seen in this
                            // pass.
                            Object firstValue = MapsKt.getValue(firstListsById, statement.getText(0));
                            List firstList = (List) firstValue;
                            Object secondValue = MapsKt.getValue(secondListsById, statement.getText(0));
                            List secondList = (List) secondValue;
                            // The same out-of-column-order argument list applies as in case 0.
                            list.add(new WorkSpec.WorkInfoPojo(id, state, data, time14, time15, time16, constraints, count3, policy, time18,
                                    time19, count20, count4, time21, count22, firstList, secondList));
                        }
                    } finally {
                        // Releases the statement on both normal and exceptional exit.
                        statement.close();
                    }
                    return list;
                }
            // Any caseIndex other than 0 or 1, negative values included, lands here and runs the
            // same steps.
            default:
                {
                    DbConnection connection = (DbConnection) o;
                    androidx.work.impl.model.e.a companion = androidx.work.impl.model.e.Companion;
                    DbStatement statement = connection.prepare(sql);
                    ArrayList list;
                    try {
                        // Strings from args are bound to parameters 1, 2 and so on.
                        Iterator iterator = args.iterator();
                        int argIndex = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(argIndex, (String) iterator.next());
                            argIndex++;
                        }
                        IdListMap firstListsById = new IdListMap();
                        IdListMap secondListsById = new IdListMap();
                        // First pass collects the ids only.
                        while (statement.step()) {
                            String firstKey = statement.getText(0);
                            if (!firstListsById.containsKey(firstKey)) {
                                firstListsById.put(firstKey, new ArrayList<>());
                            }
                            String secondKey = statement.getText(0);
                            if (!secondListsById.containsKey(secondKey)) {
                                secondListsById.put(secondKey, new ArrayList<>());
                            }
                        }
                        // Rewind before loading relations so the second pass sees the rows again.
                        statement.reset();
                        relationLoader.b(connection, firstListsById);
                        relationLoader.a(connection, secondListsById);
                        list = new ArrayList<>();
                        // Second pass builds one result per row in query order.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State state = WorkValueConverter.intToState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            androidx.work.b data = androidx.work.b.Companion.fromByteArray(blob);
                            int count3 = (int) statement.getLong(3);
                            int count4 = (int) statement.getLong(4);
                            long time14 = statement.getLong(14);
                            long time15 = statement.getLong(15);
                            long time16 = statement.getLong(16);
                            BackoffPolicy policy = WorkValueConverter.intToBackoffPolicy((int) statement.getLong(17));
                            long time18 = statement.getLong(18);
                            long time19 = statement.getLong(19);
                            int count20 = (int) statement.getLong(20);
                            long time21 = statement.getLong(21);
                            int count22 = (int) statement.getLong(22);
                            NetworkType networkType = WorkValueConverter.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestHolder networkRequest = WorkValueConverter.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            boolean flag7 = (int) statement.getLong(7) != 0;
                            boolean flag8 = (int) statement.getLong(8) != 0;
                            boolean flag9 = (int) statement.getLong(9) != 0;
                            boolean flag10 = (int) statement.getLong(10) != 0;
                            long delay11 = statement.getLong(11);
                            long delay12 = statement.getLong(12);
                            Set<WorkConstraints.Trigger> triggers = WorkValueConverter.byteArrayToSetOfTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, flag7, flag8, flag9, flag10, delay11, delay12, triggers);
                            // Every id here was added in the first pass, so getValue finds it
                            // unless the loader removed the key.
                            Object firstValue = MapsKt.getValue(firstListsById, statement.getText(0));
                            List firstList = (List) firstValue;
                            Object secondValue = MapsKt.getValue(secondListsById, statement.getText(0));
                            List secondList = (List) secondValue;
                            // Argument order differs from column order, as in case 0.
                            list.add(new WorkSpec.WorkInfoPojo(id, state, data, time14, time15, time16, constraints, count3, policy, time18,
                                    time19, count20, count4, time21, count22, firstList, secondList));
                        }
                    } finally {
                        // The statement is closed whether the loop finishes or throws.
                        statement.close();
                    }
                    // Returns an empty list when the query produced no rows.
                    return list;
                }
        }
    }
}
