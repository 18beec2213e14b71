package unnamed;

public interface Openable {
    void close();

    boolean isOpen();

    void open();
}
