/*
 * Holds a non-null list of log requests as a value object whose equality, hash code and string
 * form all come from that list alone.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequest2 extends BatchedLogRequest {
    public final List logRequests;

    public BatchedLogRequest2(List list) {
        // A null list is rejected, and the trailing throw null ensures the constructor can never
        // finish with the field unset.
        if (list != null) {
            this.logRequests = list;
        } else {
            Logger4.throwNullPointer("Null logRequests");
            throw null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean result = false;
        // Any BatchedLogRequest with an equal list compares equal, whatever its concrete subclass.
        if (object instanceof BatchedLogRequest) {
            BatchedLogRequest other = (BatchedLogRequest) object;
            if (this.logRequests.equals(other.getLogRequests())) {
                return true;
            }
        }
        return result;
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public int hashCode() {
        // Only the list feeds the hash, which keeps it consistent with equals.
        return 1000003 ^ this.logRequests.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests, "}");
    }
}
