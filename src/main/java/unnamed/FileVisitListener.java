/*
 * Four hooks, each handed a two-argument function for one stage of a directory walk.
 */
package unnamed;

public interface FileVisitListener {
   void onPostVisitDirectory(PairFunction action);

   void onPreVisitDirectory(PairFunction action);

   void onVisitFile(PairFunction action);

   void onVisitFileFailed(PairFunction action);
}
