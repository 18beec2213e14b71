package unnamed;

public final class KotlinArraySerialDescriptor extends AbstractSerialDescriptor {
    public KotlinArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
    }

    @Override
    public String getSerialName() {
        return "kotlin.Array";
    }
}
