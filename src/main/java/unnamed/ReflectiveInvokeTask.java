/*
 * Report task whose reflective call targets a static method that takes the reflector's invoke
 * argument and returns a Long, which is stored in the arguments holder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeTask extends ReportTask {
    public ReflectiveInvokeTask(
            ReflectionEnvironment reflector,
            String className,
            String methodName,
            EventTypeBuilder argumentsHolder,
            int sampleType,
            int unused
    ) {
        // Hands the superclass the reflector, two fixed strings, the holder, the sample type and
        // the constant 12.
        super(
                reflector,
                "P28XMQKwxb7t4RJM54Abd563bFUm9uASQiuwtqttjr6XDpyPt/FmHs2sVrWjtmTo",
                "fagQaENWAKeTH7PQjt5vlJiCBcOZOOnM19vGSn9sDlA=",
                argumentsHolder,
                sampleType,
                12
        );
    }

    // Resets the value, then stores the result of the reflective call.
    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        EventTypeBuilder builder = this.argumentsHolder;
        // If invoke throws, the field keeps -1, so a failed call can be told apart from a stale
        // earlier value.
        builder.setLongFieldG2(-1L);
        Object result = this.method.invoke(null, this.reflector.getInvokeArgument());

        builder.setLongFieldG2((Long) result);
    }
}
