package unnamed;

public interface DataReader extends CloseableSource {
    @Override
    void close();

    Object readData(vl3<Object> continuation);
}
