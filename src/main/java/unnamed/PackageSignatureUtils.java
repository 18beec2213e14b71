/*
 * Requests package checksums and blocks until a callback delivers the result string. On API levels
 * above 30, or a build whose codename is S, the request goes to ChecksumHelper and the caller
 * waits on a settable future; on older levels the method returns null at once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class PackageSignatureUtils
{
  public static String fetchSignatureString(Context context, String packageName, List checksumTypes, Executor executor)
    throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException, ExecutionException
  {
    if (Build.VERSION.SDK_INT > 30 || Build.VERSION.CODENAME.equals("S"))
    {
      SettableFuture future = SettableFuture.create();
      ChecksumHelper.requestChecksums(
        context.getPackageManager(), packageName, checksumTypes, new ChecksumsReadyCallback(future));
      return (String)future.get();
    }
    else
    {
      return null;
    }
  }
}
