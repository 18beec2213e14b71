/*
 * Singleton facade whose methods reject a null argument by calling getClass on it, which throws
 * NullPointerException. Each method then passes straight through to the matching FileStorage
 * static method and returns its result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public final class FileHelper {

    public static final FileHelper INSTANCE = new FileHelper();

    // 데이터를 읽으면 JSONObject를 반환한다
    public final JSONObject readFileAsJSONObject(String fileName) {
        fileName.getClass();
        return FileStorage.readFileAsJSONObject(fileName);
    }

    // 텍스트 데이터를 읽으면 String를 반환한다
    public final String readText(String fileName) {
        fileName.getClass();
        return FileStorage.readText(fileName);
    }

    // 텍스트 데이터를 읽으면 String를 반환한다
    public final String readText(File file) throws IOException {
        file.getClass();
        // This File overload declares IOException from FileStorage.readText, so callers must catch
        // or rethrow it.
        return FileStorage.readText(file);
    }

    // 텍스트 데이터를 파일에 쓴다
    public final boolean writeFile(String fileName, String content) {
        fileName.getClass();
        // Both name and content are checked before the write, so a null content fails before
        // FileStorage is called.
        content.getClass();
        return FileStorage.writeFile(fileName, content);
    }

    // 파일을 삭제한다
    public final boolean deleteFile(String fileName) {
        fileName.getClass();
        return FileStorage.deleteFile(fileName);
    }

    // 파일을 반환한다
    public final File getFile(String fileName) {
        fileName.getClass();
        return FileStorage.getFile(fileName);
    }

    // 디렉터리를 반환한다
    public final File getDir() {
        return FileStorage.getDir();
    }
}
