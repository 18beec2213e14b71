/*
 * create wraps a list in BatchedLogRequest2; createDataEncoder builds a JSON DataEncoder
 * configured with AutoBatchedLogRequestEncoder.CONFIG that leaves out null values.
 */
package unnamed;

import java.util.List;

public abstract class BatchedLogRequest {

   public static BatchedLogRequest create(List<LogRequest> logRequests) {
      return new BatchedLogRequest2(logRequests);
   }

   public static DataEncoder createDataEncoder() {
      JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
      return builder.configureWith(AutoBatchedLogRequestEncoder.CONFIG).ignoreNullValues(true).build();
   }

   public abstract List<LogRequest> getLogRequests();
}
