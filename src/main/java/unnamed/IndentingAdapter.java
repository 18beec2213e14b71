/*
 * Wraps another ValueAdapter so that the values it writes use a fixed indent string. Reading and
 * leniency pass straight through to the wrapped adapter. Writing saves the writer's current
 * indent, applies this one, delegates, and then restores the saved indent.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class IndentingAdapter extends ValueAdapter {
    public final ValueAdapter delegate;
    public final String indent;

    public IndentingAdapter(ValueAdapter jsonAdapter, String str) {
        this.delegate = jsonAdapter;
        this.indent = str;
    }

    @Override // unnamed.ValueAdapter
    public Object fromJson(JsonReader aVar) {
        return this.delegate.fromJson(aVar);
    }

    @Override // unnamed.ValueAdapter
    public void toJson(JsonWriter vx8Var, Object obj) throws IOException {
        String indent = vx8Var.getIndent();
        vx8Var.setIndent(this.indent);
        try {
            this.delegate.toJson(vx8Var, obj);
        } finally {
            // Restoring in finally keeps a failed write from leaving the shared writer set to this
            // indent.
            vx8Var.setIndent(indent);
        }
    }

    @Override // unnamed.ValueAdapter
    public final boolean isLenient() {
        return this.delegate.isLenient();
    }

    @Override
    public String toString() {
        // Prints as the delegate followed by .indent("...") with the indent string inside the
        // quotes.
        StringBuilder builder = new StringBuilder().append(this.delegate).append(".indent(\"");
        return StringBuilderStrings.appendAndFinish(this.indent, "\")", builder);
    }
}
