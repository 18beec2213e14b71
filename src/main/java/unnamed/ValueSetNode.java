package unnamed;

/**
 * A node linked to its predecessor and successor in a value set.
 */
public interface ValueSetNode {

	ValueSetNode getSuccessorInValueSet();
    
    void setSuccessorInValueSet( ValueSetNode valueSetNode );
    
    ValueSetNode getPredecessorInValueSet();
    
    void setPredecessorInValueSet( ValueSetNode valueSetNode );
}
