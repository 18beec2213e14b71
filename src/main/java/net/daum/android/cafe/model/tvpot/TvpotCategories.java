/*
 * Holds a serializable list of tvpot categories along with a status code and result_msg.
 */
package net.daum.android.cafe.model.tvpot;

import java.io.Serializable;
import java.util.List;

public class TvpotCategories implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1285382932005315981L;
    private int status;
    private List<TvpotCategory> list;
    private String result_msg;

    public TvpotCategories() {
        
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    public List<TvpotCategory> getList() {
        return list;
    }
    public void setList(List<TvpotCategory> list) {
        this.list = list;
    } 
    /**
     * Returns true for a null list and for an empty list alike, so callers do not need a null
     * check first.
     */
    public boolean isEmpty() { 
        return this.list == null || this.list.isEmpty() ? true : false;
    }

}
