package unnamed;

public interface Configurator
{
    void configure(final EncoderRegistry p0);
}
