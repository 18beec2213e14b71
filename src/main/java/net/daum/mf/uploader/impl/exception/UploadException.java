/*
 * Unchecked exception that carries only a message; FileBody throws it to stop writing an upload
 * body partway through.
 */
package net.daum.mf.uploader.impl.exception;

public class UploadException extends RuntimeException {

    private static final long serialVersionUID = -6027786665325275823L;

    public UploadException(String errorMessage) {
        super(errorMessage);
    }
}
