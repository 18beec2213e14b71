package unnamed;

import java.io.IOException;

public interface Converter3 {
    /**
     * {@link MessageInput}을 {@link MessageResult}로 변환합니다.
     *
     * @param input 입력값
     * @return 변환된 {@link MessageResult}
     * @throws IOException 변환 실패한 경우 던져짐
     */
    MessageResult convert(MessageInput input) throws IOException;
}
