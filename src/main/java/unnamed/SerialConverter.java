package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.lang.reflect.Type;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialFormat;

// 컨버터 기본 클래스
public abstract class SerialConverter {
    // 스텁 컨버터
    public static final class StubConverter extends SerialConverter {
        // 스텁 생성자
        public StubConverter(SyntheticMarker marker) {
            super((DefaultConstructorMarker)null);
        }

        // 응답 본문을 역직렬화하여 객체로 변환
        @Override
        public <T> T fromResponseBody(KSerializer deserializer, okhttp3.ResponseBody body) throws IOException {
            body.bytes();
            
            // 빈 구현
            throw null;
        }

        // 직렬화 형식 반환
        @Override
        public SerialFormat getFormat() {
            return null;
        }

        @Override
        // 객체를 직렬화하여 요청 본문으로 변환
        public <T> okhttp3.RequestBody toRequestBody(okhttp3.MediaType contentType, MessageSerializer messageSerializer, T value) {
            // 빈 구현
            throw null;
        }
    }
    
    // JSON 컨버터
    public static final class JsonConverter extends SerialConverter {
        public final StringSerialFormat serializer;

        // 생성자
        public JsonConverter(StringSerialFormat serializer) {
            super((DefaultConstructorMarker)null);
            this.serializer = serializer;
        }

        // 응답 본문을 역직렬화하여 객체로 변환
        @Override
        public <T> T fromResponseBody(KSerializer deserializer, okhttp3.ResponseBody body) throws IOException {
            String json = body.string();
            
            // JSON 문자열을 디코딩하여 객체로 변환
            return serializer.decodeFromString(deserializer, json);
        }

        // 직렬화 형식 반환
        @Override
        public SerialFormat getFormat() {
            return serializer;
        }

        @Override
        // 객체를 직렬화하여 요청 본문으로 변환
        public <T> okhttp3.RequestBody toRequestBody(okhttp3.MediaType contentType, MessageSerializer messageSerializer, T value) {
            // 객체를 JSON 문자열로 인코딩하여 요청 본문으로 변환
            String json = serializer.encodeToString(messageSerializer, value);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(contentType, json);
            return requestBody;
        }
    }

    // 생성자
    public SerialConverter(DefaultConstructorMarker marker) {
    }

    // 응답 본문을 역직렬화하여 객체로 변환
    public abstract <T> T fromResponseBody(KSerializer deserializer, okhttp3.ResponseBody body) throws IOException;
    // 직렬화 형식 반환
    public abstract SerialFormat getFormat();
    // 객체를 직렬화하여 요청 본문으로 변환
    public abstract <T> okhttp3.RequestBody toRequestBody(okhttp3.MediaType contentType, MessageSerializer messageSerializer, T value);

    // 직렬화 함수 반환
    public final JsonSerializer serializer(Type type) {
        // 직렬화 형식과 타입을 기반으로 직렬화 함수 조회
        SerialFormat format = this.getFormat();
        JsonSerializer serializer = SerializerLookup.serializer(format.getSerializersModule(), type);
        return serializer;
    }
}
