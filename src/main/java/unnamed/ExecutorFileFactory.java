/*
 * Builds a new FileStoreImpl on each call, all sharing the executor given at construction. create
 * wraps a descriptor as the store's source and createFromBytes wraps a byte array; the file and
 * callback pass through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ExecutorFileFactory {
   public final ExecutorService executor;

   public ExecutorFileFactory(ExecutorService executor) {
      this.executor = executor;
   }

   public final FileStore create(File file, ProtoDescriptor descriptor, Function2 callback) {
      com.google.android.gms.internal.ads.h source = new com.google.android.gms.internal.ads.h(descriptor);
      ExecutorService executor = this.executor;
      return new FileStoreImpl(file, executor, source, callback);
   }

   public final FileStore createFromBytes(File file, byte[] bytes, Function2 callback) {
      com.google.android.gms.internal.ads.f source = new com.google.android.gms.internal.ads.f(bytes);
      ExecutorService executor = this.executor;
      return new FileStoreImpl(file, executor, source, callback);
   }
}
