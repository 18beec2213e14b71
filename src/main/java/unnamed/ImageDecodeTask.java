/*
 * Runs one image decode: hands the file and the decode params' image, cache, type and force
 * options to that params object's loader.
 */
package unnamed;

import java.io.File;

public final class ImageDecodeTask implements Runnable
{
    public ImageDecodeTask(DecodeParams p, File src)
    { params = p; file = src; }

    @Override
    public void run()
    {
        DecodeParams p = params;
        p.loader.decodeImage
        (
            file,
            p.image,
            p.useCache,
            p.type,
            p.forceDecode
        );
    }

    public final DecodeParams params;
    public final File file;


}
