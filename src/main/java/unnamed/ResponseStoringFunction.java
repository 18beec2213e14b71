/*
 * Stores the incoming response in the held entry's sampleQueue field and returns that same entry,
 * so a transform chain passes the updated entry along.
 */
package unnamed;

public final class ResponseStoringFunction implements TransformFunction {

    public final Entry holder;

    public ResponseStoringFunction(Entry entry) {
        holder = entry;
    }

    @Override
    public final Object apply(Object obj) {
        RequestType response = (RequestType) obj;
        Entry holderEntry = holder;
        holderEntry.sampleQueue = response;
        return holderEntry;
    }

}
