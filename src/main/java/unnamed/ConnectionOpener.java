package unnamed;

import java.io.IOException;
import java.net.URLConnection;

// URL 연결 제공 인터페이스
public interface ConnectionOpener {
    // URL 연결을 엽니다.
    URLConnection openConnection() throws IOException;
}
