package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 버퍼를 반환할 시, 개행문자가 맨 끝에 있으면 제거해주는 {@link ByteArrayOutputStream}
 */
public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {

    public final StreamConfig config;

    public CharsetByteArrayOutputStream(StreamConfig config, int size) {
        super(size);

        this.config = config;
    }

    /**
     * 현재 버퍼를 {@link String}형으로 반환합니다.
     *
     * 만약 {@link ByteArrayOutputStream#buf}의 마지막 원소가 <code>\r</code>일 경우
     * 이를 출력하지 않습니다.
     */
    @Override
    public String toString() {
        int resultLength = count;
        // Drops only one trailing carriage return; a preceding line feed or a second carriage
        // return stays.
        if (resultLength > 0 && buf[resultLength - 1] == '\r') {
            resultLength--;
        }
        try {
            return new String(buf, 0, resultLength, config.charset.name());
        } catch (UnsupportedEncodingException e) {
            Logger3.log(e);
        }

        // Returns null, not an empty string, when the configured charset name is not supported.
        return null;
    }
}
