/*
 * Immutable pair of a name and an ArgumentSpec, offered both positionally and by name: component1
 * and component2 return the same values as getName and getArgument.
 */
package unnamed;

public final class NamedArgument {

    public final String name;
    public final ArgumentSpec argument;

    public NamedArgument(String name, ArgumentSpec argument) {
        this.name = name;
        this.argument = argument;
    }

    public final String component1() {
        return this.name;
    }

    public final ArgumentSpec component2() {
        return this.argument;
    }

    public final ArgumentSpec getArgument() {
        return this.argument;
    }

    public final String getName() {
        return this.name;
    }
}
