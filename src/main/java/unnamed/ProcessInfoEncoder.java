/*
 * Writes a ProcessInfo into an ObjectEncoderContext as four named fields: process name, pid,
 * importance and the default-process flag. It uses shared static descriptors for these fields. The
 * untyped encode overload casts both arguments and delegates, so arguments of any other type throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder3 {
   public static final FieldDescriptor DEFAULT_PROCESS_KEY = FieldDescriptor.of("defaultProcess");
   public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
   public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
   public static final FieldDescriptor PID_KEY = FieldDescriptor.of("pid");
   public static final FieldDescriptor PROCESS_NAME_KEY = FieldDescriptor.of("processName");

   @Override
   public void encode(Object var1, Object var2) throws IOException {
      this.encode((ProcessInfo)var1, (ObjectEncoderContext)var2);
   }

   public void encode(ProcessInfo var1, ObjectEncoderContext var2) throws IOException {
      var2.add(PROCESS_NAME_KEY, var1.getProcessName());
      var2.add(PID_KEY, var1.getPid());
      var2.add(IMPORTANCE_KEY, var1.getImportance());
      var2.add(DEFAULT_PROCESS_KEY, var1.isDefaultProcess());
   }
}
