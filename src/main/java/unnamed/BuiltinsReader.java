/*
 * Reads a builtins package fragment from a stream. It first reads the binary version header. Only
 * when that version is compatible with the current compiler does it parse the protobuf fragment,
 * with all extensions registered; otherwise the fragment is null. The stream is closed on both
 * success and failure.
 */
package unnamed;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.TuplesKt;

public abstract class BuiltinsReader {
  public static final Pair<ProtoBuf$PackageFragment, BinaryVersion> readBuiltinsPackageFragment(InputStream stream) {
    Pair pair;
    try {
      BinaryVersion version = BinaryVersion.Companion.readFrom(stream);
      ProtoBuf$PackageFragment proto;
      if (version.isCompatibleWithCurrentCompilerVersion()) {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
        ExtensionsRegistrar.registerAllExtensions(extensionRegistry);
        proto = ProtoBuf$PackageFragment.parseFrom(stream, extensionRegistry);
      } else {
        // An incompatible version still yields a pair, holding the version and a null fragment.
        proto = null;
      }
      pair = TuplesKt.to(proto, version);
    } catch (Throwable e) {
      // The original error is rethrown, and closeFinally receives it while closing the stream.
      try {
        throw e;
      } finally {
        CloseableUtils.closeFinally(stream, e);
      }
    }

    CloseableUtils.closeFinally(stream, null);
    return pair;
  }
}
