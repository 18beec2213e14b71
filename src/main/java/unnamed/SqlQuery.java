/*
 * Pairs an SQL string with a binding function wrapped as IndexedCallback(22, ...). The
 * one-argument constructor supplies IndexedFunction(17) as the default binding.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SqlQuery {

    public final IndexedCallback bindingFunction;

    public final String sql;

    public SqlQuery(String sql) {
        this(sql, null, 2, null);
    }

    public SqlQuery(String str, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the function as omitted, so with mask 2 the default replaces
        // whatever function1 holds.
        this(str, (i & 2) != 0 ? new IndexedFunction(17) : function1);
    }

    public SqlQuery(String sql, Function1 bindingFunction) {
        this.sql = sql;
        this.bindingFunction = new IndexedCallback(22, bindingFunction);
    }

    /**
     * Returns the IndexedCallback wrapper, not the function that was passed in.
     */
    public final Function1 getBindingFunction() {
        return this.bindingFunction;
    }

    public final String getSql() {
        return this.sql;
    }
}
