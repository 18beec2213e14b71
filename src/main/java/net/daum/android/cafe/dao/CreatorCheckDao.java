/*
 * Declares a single check call that returns a CreatorCheckResult.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.create.CreatorCheckResult;

public interface CreatorCheckDao {
    CreatorCheckResult check();
}
