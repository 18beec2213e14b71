package unnamed;

public interface ContentPaddingListener {
    void contentPaddingBottom_0680j_4(float f);

    void contentPaddingEnd_0680j_4(float f);

    void contentPaddingStart_0680j_4(float f);

    void contentPaddingTop_0680j_4(float f);
}
