package unnamed;

/**
 * Builder that holds a text value.
 */
public final class ConfigBuilder8 {
    /**
     * Stays null until setText is called.
     */
    public String text;

    /**
     * Sets the text and returns this builder.
     *
     * <p>By default the text will not be set.
     */
    public final ConfigBuilder8 setText(String text) {
        this.text = text;
        return this;
    }
}
