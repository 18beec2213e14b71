package unnamed;

// DefaultValues 抽象类，包含一些默认值
public abstract class DefaultValues {

    // 默认模式为 0
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // 读取该字段以触发 SharedConstants 的类初始化
        int sharedValue = SharedConstants.VALUE;
    }

}
