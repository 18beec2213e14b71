/*
 * Declares a size-bounded cache addressed by string keys. Writes go through a CacheEditor and
 * reads through a CacheSnapshot, and the interface also covers removal, clearing, current and
 * maximum size, and access to its directory and file system.
 */
package unnamed;

public interface DiskCache {
   static void getDirectory$annotations() {
   }

   static void getFileSystem$annotations() {
   }

   static void getMaxSize$annotations() {
   }

   static void getSize$annotations() {
   }

   void clear();

   long getMaxSize();

   /**
    * Kept under a former name; the annotation points callers to openEditor with the same key, as
    * the next one does for openSnapshot.
    */
   @DeprecatedApi(
      message = "Renamed to 'openEditor'.",
      replaceWith = @Replacement(
   expression = "openEditor(key)",
   imports = {}
)
   )
   CacheEditor edit(String key);

   @DeprecatedApi(
      message = "Renamed to 'openSnapshot'.",
      replaceWith = @Replacement(
   expression = "openSnapshot(key)",
   imports = {}
)
   )
   CacheSnapshot get(String key);

   CachePath getDirectory();

   CacheFileSystem getFileSystem();

   CacheEditor openEditor(String key);

   CacheSnapshot openSnapshot(String key);

   boolean remove(String key);

   long getSize();
}
