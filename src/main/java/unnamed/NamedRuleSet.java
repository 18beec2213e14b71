/*
 * Value holder for a name, a value and a set of rule strings, with equality and hash code based on
 * all three fields.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public class NamedRuleSet {
    public final String name;
    public final String value;
    public final Set<String> rules;

    public NamedRuleSet(String name, String value, final Set<String> rules) {
        this.name = name;
        this.value = value;
        // The set is stored by reference, so later changes made by the caller show through
        // getRules and change equals and hashCode.
        this.rules = rules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclass instances compare equal to this class when all three
        // fields match.
        if (!(o instanceof NamedRuleSet)) return false;
        NamedRuleSet casted = (NamedRuleSet) o;

        // Objects.equals treats two null fields as equal.
        return Objects.equals(name, casted.name) &&
                Objects.equals(value, casted.value) &&
                Objects.equals(rules, casted.rules);
    }

    public String getName() {
        return name;
    }

    public Set<String> getRules() {
        return rules;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value, rules);
    }
}
