/*
 * Declares one method taking a list of back-stack records and a list of Booleans and returning a
 * boolean.
 */
package unnamed;

import java.util.ArrayList;

import androidx.fragment.app.BackStackRecord;

public interface OpGenerator {
    boolean generateOps(ArrayList<BackStackRecord> arrayList, ArrayList<Boolean> arrayList2);
}
