/*
 * Declares the call that creates a cafe from an id, name and join type.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.create.CreateResult;

public interface CreateDao {
    CreateResult create(String id, String name, String joinType);
}
