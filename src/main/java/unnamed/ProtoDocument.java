package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoDocument extends GeneratedMessageLite implements MessageOrBuilder3 {
    private static final ProtoDocument DEFAULT_INSTANCE;
    private static volatile ProtoParser2 PARSER;

    static {
        ProtoDocument message = new ProtoDocument();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoDocument.class, message);
    }

    public static LiteMessageWrapper newBuilder(ProtoDocument instance) {
        return (LiteMessageWrapper) DEFAULT_INSTANCE.createBuilder(instance);
    }

    public static ProtoDocument parseDelimitedFrom(InputStream pInStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, pInStream, extensionRegistry);
    }

    public static ProtoDocument parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static ProtoDocument parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoDocument parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoDocument parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoDocument parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoDocument parseFrom(InputStream pInStream) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pInStream);
    }

    public static ProtoDocument parseFrom(InputStream pInStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pInStream, extensionRegistry);
    }

    public static ProtoDocument parseFrom(CodedInput pCodedInput) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pCodedInput);
    }

    public static ProtoDocument parseFrom(CodedInput pCodedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pCodedInput, extensionRegistry);
    }

    public static ProtoDocument defaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoDocument getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageWrapper newBuilder() {
        return (LiteMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoDocument parseDelimitedFrom(InputStream pInStream) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, pInStream);
    }

    public static ProtoDocument parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ProtoDocument) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoParser2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoDocument();
            case NEW_BUILDER:
                return new LiteMessageWrapper(defaultInstanceInternal());
            case BUILD_MESSAGE_INFO:
                return new GlanceMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0000",
                        null
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoDocument.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                AdLog.throwUnsupported();
                break;
        }
        return null;
    }
}
