/*
 * Message type with a bit field and a string field. Its single default instance is created and
 * registered when the class loads. dispatchMethod answers the framework by enum ordinal: a byte,
 * message info, a new instance, a builder, the default instance, or a parser created on first use.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage7 extends GeneratedMessageBase implements MessageOrBuilder2 {

    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser4 parser;
    private int bitField; // int 类型变量，用于位字段
    private String text;

    static {
        DEFAULT_INSTANCE = new ProtoMessage7(); // 创建默认实例
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE); // 注册默认实例
    }

    public ProtoMessage7() {
        // text starts empty rather than null.
        text = "";
    }

    @Override
    public final Object dispatchMethod(zzifl methodToInvoke, GeneratedMessageBase arg0) {
        int ordinal = methodToInvoke.ordinal(); // 根据 zzifl 枚举值的序号进行方法分派

        if (ordinal == 0) {
            Byte valueOf = (byte) 1; // 返回一个字节值 1
            return valueOf;
        }

        if (ordinal == 2) {
            Object[] os = {"", ""}; // 创建一个包含空字符串的对象数组
            ProtoMessage7 defaultInstance = ProtoMessage7.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", os); // 创建并返回 RawMessageInfo 对象
        }

        if (ordinal == 3) {
            return new ProtoMessage7(); // 创建并返回一个新实例
        }

        if (ordinal == 4) {
            return new MessageBuilder3(ProtoMessage7.DEFAULT_INSTANCE); // 创建并返回一个新的建造者对象
        }

        if (ordinal == 5) {
            return ProtoMessage7.DEFAULT_INSTANCE; // 返回默认实例
        }

        if (ordinal == 6) {
            MessageParser4 parser = ProtoMessage7.parser;
            // Because the field is volatile, a parser published by one thread is seen fully built
            // by other threads. The second read inside the lock keeps two threads from both
            // creating one.
            if (parser == null) {
                synchronized (ProtoMessage7.class) {
                    parser = ProtoMessage7.parser;
                    if (parser == null) {
                        parser = new ReflectiveParser(ProtoMessage7.DEFAULT_INSTANCE);
                        ProtoMessage7.parser = parser;
                    }
                }
            }
            return parser; // 返回解析器对象，若为空则以双重检查锁定方式创建
        }

        // Every other ordinal, including 1, ends at throw null, which raises a
        // NullPointerException.
        throw null; // 如果没有匹配的方法，抛出异常
    }
}
