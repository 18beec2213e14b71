/*
 * Turns a Retrofit response body into a T with a Gson TypeAdapter while RecordingReader copies the
 * characters the parser pulls through its bulk read. If parsing throws, the copied text rides
 * along in a ConvertException so callers can log the raw body; the body is closed whether parsing
 * succeeds or fails.
 */
package net.daum.android.cafe.external.retrofit.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> valueAdapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> valueAdapter) {
        this.gson = gson;
        this.valueAdapter = valueAdapter;
    }

    @Override
    public T convert(ResponseBody value) {
        RecordingReader recordingReader = new RecordingReader(value.charStream());
        try {
            return valueAdapter.read(gson.newJsonReader(recordingReader));
        } catch (Exception e) {
            // Any exception, including Gson's runtime parse errors, is rethrown unchecked; the
            // recorded text holds only what was read before the failure, which may be less than
            // the whole body.
            throw new ConvertException(e, recordingReader.buffer.toString());
        } finally {
            value.close();
        }
    }

    // Keeps a copy of everything read so the raw body can be reported when parsing fails.
    public static class RecordingReader extends FilterReader {

        public final CharArrayWriter buffer = new CharArrayWriter();

        public RecordingReader(Reader in) {
            super(in);
        }

        @Override
        public int read(char[] chars, int offset, int length) throws IOException {
            int read = super.read(chars, offset, length);
            // A return of -1 (end of stream) or 0 copies nothing; otherwise only the chars
            // actually filled, starting at offset, are appended.
            if (read > 0) {
                buffer.write(chars, offset, read);
            }
            return read;
        }
    }

    public static class ConvertException extends RuntimeException {
        private final String recordedResponseBody;

        public ConvertException(Throwable cause, String recordedResponseBody) {
            super(cause);
            this.recordedResponseBody = recordedResponseBody;
        }

        public String getRecordedResponseBody () {
            return recordedResponseBody;
        }
    }
}
