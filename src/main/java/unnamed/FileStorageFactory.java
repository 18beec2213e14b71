/*
 * Creates file-backed storage connections and records every file in use in one process-wide set,
 * so that opening a second connection on the same file fails. createConnection resolves the file
 * from fileProvider and registers its canonical path while holding activeFilesLock. It then builds
 * a FileStorageConnection from the file, the codec, the VersionedLock that serializer yields for
 * the file, and a FileConnectionCallback. The Companion exposes the set and the lock to other
 * code, which must hold the lock when it touches the set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.datastore.core.FileStorageConnection;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FileStorageFactory implements ConnectionFactory {
   public static final FileStorageFactory.Companion Companion = new FileStorageFactory.Companion(null);
   /**
    * A plain LinkedHashSet that is not thread-safe; every access must hold activeFilesLock.
    */
   public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
   public static final Object activeFilesLock = new Object();
   public final StorageCodec fileSystem;
   public final Function1 serializer;
   public final Function0 fileProvider;

   public FileStorageFactory(StorageCodec fileSystem, Function1 serializer, Function0 fileProvider, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask means no serializer was given, so the default is used: a mask of 2
      // replaces the argument, and a mask of 0 keeps it.
      this(fileSystem, (mask & 2) != 0 ? new DefaultSerializerFunction(0) : serializer, fileProvider);
   }

   public FileStorageFactory(StorageCodec fileSystem, Function1 serializer, Function0 fileProvider) {
      this.fileSystem = fileSystem;
      this.serializer = serializer;
      this.fileProvider = fileProvider;
   }

   public static final Set access$getActiveFiles$cp() {
      return activeFiles;
   }

   @Override
   public ScopedSession createConnection() {
      try {
         // Canonicalized so different spellings of one path, such as ones with ".." or through
         // symlinks, map to a single entry.
         File file = ((File)this.fileProvider.invoke()).getCanonicalFile();
         synchronized(activeFilesLock) {
            String absolutePath = file.getAbsolutePath();
            Set files = FileStorageFactory.activeFiles;
            // On a duplicate, the exception leaves the set unchanged and no connection is created.
            if (files.contains(absolutePath)) {
               String message = "There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
               throw new IllegalStateException(message.toString());
            }

            // This method never removes the path from the set.
            files.add(absolutePath);
         }
         return new FileStorageConnection(file, this.fileSystem, (VersionedLock)this.serializer.invoke(file), new FileConnectionCallback(file, 0));
      } catch (Throwable thrown) {
         // Any exception, including a checked IOException from getCanonicalFile, propagates
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final Set<String> getActiveFiles$datastore_core() {
         return FileStorageFactory.access$getActiveFiles$cp();
      }

      public final Object getActiveFilesLock$datastore_core() {
         return FileStorageFactory.activeFilesLock;
      }
   }
}
