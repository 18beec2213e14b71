package unnamed;

public final class ConfigMessageBuilder extends GeneratedBuilder implements MessageOrBuilder2 {

    public ConfigMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public final ConfigMessageBuilder setMessage(MessageBuilder builderBuilder) {
        ensureMutable();
        ((ConfigMessage)this.instance).setMessage((ProtoMessageMessage)builderBuilder.build());
        return  this;
    }
}
