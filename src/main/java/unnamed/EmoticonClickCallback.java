package unnamed;

import com.kakao.emoticon.model.EmoticonViewParam;

/**
 * Hears the emoticon keyboard (KeyboardEmoticonManager): an emoticon tapped once, or twice.
 */
public interface EmoticonClickCallback {
    void onEmoticonClick(EmoticonViewParam emoticonViewParam);

    void onEmoticonDoubleClick(EmoticonViewParam emoticonViewParam);
}
