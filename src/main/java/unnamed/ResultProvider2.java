/*
 * Single-method interface for objects that can hand back a DataSource on request.
 */
package unnamed;

public interface ResultProvider2 {
    DataSource getDataSource();
}
