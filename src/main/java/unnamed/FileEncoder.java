package unnamed;

import java.io.File;

/**
 * Encodes an object into a file.
 */
public interface FileEncoder {

    /**
     * Writes data to the File outputFile
     *
     * @param value the data to write
     * @param outputFile the object used to store the data
     * @return {@code true} if data was successfully written to the outputFile, {@code false} otherwise
     */
    boolean encode(Object value, File outputFile);

}
