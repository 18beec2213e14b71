/*
 * Retrofit interface for a cafe board's schedule: listing events in a time range or by id, reading
 * board support info, timezones and categories, creating, updating and deleting events, and
 * switching folder notifications. Each call returns an rx Single, and grpcode and fldid fill the
 * path where they appear. The base URL, client and converters come from whichever Retrofit
 * instance creates this interface.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.schedule.model.ScheduleCategoryList;
import net.daum.android.cafe.schedule.model.ScheduleInfo;
import net.daum.android.cafe.schedule.model.ScheduleRequestBody;
import net.daum.android.cafe.schedule.model.ScheduleResult;
import net.daum.android.cafe.schedule.model.ScheduleTimeZoneList;
import net.daum.android.cafe.schedule.model.ScheduleUpdateResult;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface ScheduleApi {
    /**
     * Range query: startTime, endTime and timezone are sent as strings exactly as the caller
     * formats them, and Retrofit omits any that are null.
     */
    @GET("v1/schedule/{grpcode}/{fldid}")
    Single<ScheduleResult> getScheduleList(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("timezone") String timezone
    );

    /**
     * Has the same name and result type as the range query but selects one schedule by its long id
     * in the path. Java picks between the two overloads by argument count and types.
     */
    @GET("v1/schedule/{grpcode}/{fldid}/{scheduleId}")
    Single<ScheduleResult> getScheduleList(
        @Path("grpcode") String grpcode,
        @Path("fldid") String fldId,
        @Path("scheduleId") long scheduleId,
        @Query("timezone") String timezone
    );

    @GET("v1/schedule/{grpcode}/{fldid}/support")
    Single<ScheduleInfo> getScheduleInfo(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldId
    );

    @GET("v1/schedule/timezones")
    Single<ScheduleTimeZoneList> getTimezones();

    @GET("v1/schedule/{grpcode}/{fldid}/categories")
    Single<ScheduleCategoryList> getCategoryList(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldId
    );

    /**
     * Content-Type is fixed to JSON, and the body is serialized by the converter set on the
     * Retrofit instance.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/schedule/{grpcode}")
    Single<ScheduleUpdateResult> postSchedule(
            @Path("grpcode") String grpcode,
            @Body ScheduleRequestBody requestBody
    );

    /**
     * Uses the same header and body type as postSchedule, sent with PUT to the same path.
     */
    @Headers("Content-Type: application/json")
    @PUT("v1/schedule/{grpcode}")
    Single<ScheduleUpdateResult> updateSchedule(
            @Path("grpcode") String grpcode,
            @Body ScheduleRequestBody requestBody
    );

    /**
     * DELETE sends no body, so scheduleId, calendarId and pushyn all travel as query values. The
     * long and int values are always sent.
     */
    @DELETE("v1/schedule/{grpcode}")
    Single<ScheduleUpdateResult> deleteSchedule(
            @Path("grpcode") String grpcode,
            @Query("scheduleId") long scheduleId,
            @Query("calendarId") int calendarId,
            @Query("pushyn") String pushYN
    );

    /**
     * Posts with no body, with notiyn as a query value. The insert and modify calls differ only by
     * path.
     */
    @POST("v1/favorite/folder/insert/{grpcode}/{fldid}")
    Single<RequestResult> insertNotification(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("notiyn") String notiyn
    );

    @POST("v1/favorite/folder/modify/{grpcode}/{fldid}")
    Single<RequestResult> modifyNotification(
            @Path("grpcode") String grpcode,
            @Path("fldid") String fldid,
            @Query("notiyn") String notiyn
    );
}
