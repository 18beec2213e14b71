/*
 * Asks an ordered list of header parsers for an image's orientation, its type, or whether it
 * carries a JPEG MPF segment, reading from an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder. Each public overload wraps its source in a small reader object and
 * hands it to one of three shared loops, which pass every parser in turn to that reader and return
 * the first definite answer. Stream overloads first ensure mark support and set a mark so a later
 * reset can return to the start. Null streams and buffers short-circuit to the "no answer" value.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {
    /**
     * Returns -1 for a null stream or when no parser reports an orientation.
     */
    public static int getOrientation(List<HeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // A stream without mark support is wrapped in a RecyclableBufferedInputStream that draws
        // its buffer from the pool, so the mark below can be honoured.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // The read limit of 5242880 bytes (5 MiB) bounds how far parsers may read before a reset
        // back to this mark is no longer guaranteed.
        inputStream.mark(5242880);
        return findOrientation(list, new StreamOrientationReader(inputStream, byteArrayPool));
    }

    public static int getOrientation(List<HeaderParser> list, ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return findOrientation(list, new ByteBufferOrientationReader(byteBuffer, byteArrayPool));
    }

    /**
     * Unlike the stream and buffer overloads, this one has no null shortcut and passes the
     * rewinder straight to the reader.
     */
    public static int getOrientation(List<HeaderParser> list, ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool byteArrayPool) throws IOException {
        return findOrientation(list, new RewinderOrientationReader(parcelFileDescriptorRewinder, byteArrayPool));
    }

    public static ImageHeaderParser.ImageType getType(List<HeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        return findType(list, new StreamTypeParser(inputStream));
    }

    /**
     * This ByteBuffer variant takes no pool, since its type parser is built from the buffer alone.
     */
    public static ImageHeaderParser.ImageType getType(List<HeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return findType(list, new ByteBufferTypeParser(byteBuffer));
    }

    public static ImageHeaderParser.ImageType getType(List<HeaderParser> list, ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool byteArrayPool) throws IOException {
        return findType(list, new RewinderTypeParser(parcelFileDescriptorRewinder, byteArrayPool));
    }

    public static boolean hasJpegMpf(List<HeaderParser> list, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return false;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        return findHasJpegMpf(list, new StreamJpegMpfChecker(inputStream, byteArrayPool));
    }

    public static boolean hasJpegMpf(List<HeaderParser> list, ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return false;
        }
        return findHasJpegMpf(list, new ByteBufferJpegMpfChecker(byteBuffer, byteArrayPool));
    }

    public static boolean hasJpegMpf(List<HeaderParser> list, ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool byteArrayPool) throws IOException {
        return findHasJpegMpf(list, new RewinderJpegMpfChecker(parcelFileDescriptorRewinder, byteArrayPool));
    }

    /**
     * Queries parsers in list order and returns the first result other than -1; an empty list, or
     * -1 from every parser, gives -1. Example: answers -1, 6, 3 return 6 and the third parser is
     * never consulted.
     */
    public static int findOrientation(List list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientationAndRewind = reader.getOrientationAndRewind((HeaderParser) list.get(i));
            if (orientationAndRewind != -1) {
                return orientationAndRewind;
            }
        }
        return -1;
    }

    /**
     * Same first-match loop for image types, where UNKNOWN means a parser had no answer; an empty
     * list returns UNKNOWN.
     */
    public static ImageHeaderParser.ImageType findType(List list, ImageTypeParser parser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType typeAndRewind = parser.getTypeAndRewind((HeaderParser) list.get(i));
            if (typeAndRewind != ImageHeaderParser.ImageType.UNKNOWN) {
                return typeAndRewind;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns true as soon as any parser reports an MPF segment, and false for an empty list or
     * when none does.
     */
    public static boolean findHasJpegMpf(List list, JpegMpfChecker jpegMpfChecker) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (jpegMpfChecker.getHasJpegMpfAndRewind((HeaderParser) list.get(i))) {
                return true;
            }
        }
        return false;
    }
}
