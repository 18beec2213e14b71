/*
 * Abstract AbstractBaseMessage subtype that implements AdapterMarker and adds no members.
 */
package unnamed;

public abstract class  AbstractQueryAdapter
        extends         AbstractBaseMessage
        implements      AdapterMarker
{}
