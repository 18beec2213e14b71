/*
 * Holds a stable id counter starting at 0 and passes itself to each hmg lookup it creates.
 */
package unnamed;

public class StableIdAssigner implements omg
{
    public long nextStableId;
    public StableIdAssigner() { nextStableId =  0L; }
    @Override
    public nmg createStableIdLookup() {
        return new hmg(this);
    }
}
