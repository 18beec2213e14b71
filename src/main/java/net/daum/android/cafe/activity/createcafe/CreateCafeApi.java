/*
 * Retrofit declarations for the two cafe-creation endpoints, each returned as an RxJava Single
 * that emits one result or one error.
 */
package net.daum.android.cafe.activity.createcafe;

import net.daum.android.cafe.model.create.CreateResult;
import net.daum.android.cafe.model.create.CreatorCheckResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface CreateCafeApi {
	/**
	 * Asks the server whether the signed-in user has already agreed to the provision terms.
	 */
	@GET("v1/provision")
	Single<CreatorCheckResult> checkProvisionAgree();

	/**
	 * The group code fills the path segment, while the name and join type go as query parameters
	 * rather than in a request body.
	 */
	@POST("v1/generate/{grpCode}")
	Single<CreateResult> createCafe(@Path("grpCode") String grpCode, @Query("grpname") String grpname,
	                                @Query("jointype") String jointype);
}
