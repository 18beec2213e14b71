package unnamed;

/**
 * Interface whose only member is the shared ConfigHolderDefaults instance, exposed as Companion.
 */
public interface ConfigHolder {

    ConfigHolderDefaults Companion = ConfigHolderDefaults.instance;
}
