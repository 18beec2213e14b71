/*
 * Declares one lookup that returns link information for a URL string.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.LinkInfoModel;

public interface LinkDao {
    public LinkInfoModel getLinkInfo(String prefixUrl);
}
