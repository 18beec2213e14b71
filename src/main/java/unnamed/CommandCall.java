/*
 * Resolves a command name in the evaluation context and, when the bound value is a NamedObject,
 * evaluates it with the context and argument list. Names that are missing or bound to something
 * else log a warning and yield null.
 */
package unnamed;

import java.util.List;

public final class CommandCall extends OperatorEvaluatorBase {
    @Override
    public final EvalValue call(String cmdName, EvalContext evalContext, List list) {
        // Null or empty names skip the lookup and reach the not-found warning.
        if (cmdName != null && !cmdName.isEmpty() && evalContext.contains(cmdName)) {
            EvalValue evalValue = evalContext.get(cmdName);
            if (evalValue instanceof NamedObject) {
                return ((NamedObject)evalValue).evaluate(evalContext, list);
            }
            java.lang.String warning = StringFormat.concatStrings("Function ", cmdName, " is not defined");
            Logger3.warn(warning);
            return null;
        }
        java.lang.String warning = FieldToStringHelper.concat("Command not found: ", cmdName);
        Logger3.warn(warning);
        return null;
    }
}
