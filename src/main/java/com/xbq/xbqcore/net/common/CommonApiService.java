/*
 * Maps each server endpoint to a blocking method. Through HttpUtils.getService, every method
 * returns its parsed answer directly, and a failure comes back as an answer whose success() is
 * false. Endpoints that yield a value return DataResponse; the others return ApiResponse<Object>,
 * from which only success and message are read.
 */
package com.xbq.xbqcore.net.common;

import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteFriendDto;
import com.xbq.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.xbq.xbqcore.net.common.dto.FeedbackDto;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.IsCityFreeDto;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.LoginDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.RegisterBySmsCodeDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.dto.SendSmsDto;
import com.xbq.xbqcore.net.common.dto.SetSharingLocationDto;
import com.xbq.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server calls. Each one posts its DTO as JSON.
 */
public interface CommonApiService {
    /**
     * Takes no body; its data is a map of string settings.
     */
    @POST("configs")
    DataResponse<Map<String, String>> configs();

    /**
     * On success, data holds the token and the feature names, which LoginViewModel stores through
     * CacheUtils.
     */
    @POST("login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    /**
     * Posts the same DTO as login: a user name and a password.
     */
    @POST("register")
    ApiResponse<Object> register(@Body LoginDto dto);

    /**
     * Needs the code that sendSms asked the server to send.
     */
    @POST("registerBySmsCode")
    ApiResponse<Object> registerBySmsCode(@Body RegisterBySmsCodeDto dto);

    @POST("sendSms")
    ApiResponse<Object> sendSms(@Body SendSmsDto dto);

    @POST("feedback")
    ApiResponse<Object> feedback(@Body FeedbackDto dto);

    @POST("isUserLocationShared")
    DataResponse<Boolean> isUserLocationShared(@Body IsUserLocationSharedDto dto);

    @POST("setSharingMyLocatoin")
    ApiResponse<Object> setSharingMyLocatoin(@Body SetSharingLocationDto dto);

    @POST("deleteUserBySelf")
    ApiResponse<Object> deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    /**
     * The answer's PagedList gives totalPages, so a caller knows how many pages it can fetch.
     */
    @POST("friendList")
    DataResponse<PagedList<UserVO>> friendList(@Body FriendListDto dto);

    @POST("updataFriendRemark")
    ApiResponse<Object> updataFriendRemark(@Body UpdateFriendRemarkDto dto);

    /**
     * Shares RequestFriendDto with requestFriend, so both send a phone and a remark.
     */
    @POST("isNotFriend")
    ApiResponse<Object> isNotFriend(@Body RequestFriendDto dto);

    @POST("requestFriend")
    ApiResponse<Object> requestFriend(@Body RequestFriendDto dto);

    @POST("deleteFriend")
    ApiResponse<Object> deleteFriend(@Body DeleteFriendDto dto);

    /**
     * Reuses FriendListDto for the page number; each JPushBean's id is the kind of value that
     * processRequest takes.
     */
    @POST("request_list")
    DataResponse<PagedList<JPushBean>> request_list(@Body FriendListDto dto);

    @POST("processRequest")
    ApiResponse<Object> processRequest(@Body ProcessRequestFriendDto dto);

    /**
     * The int requestCode sent here comes back in ReplyAskForFriendLocationMsg, tying a reply to
     * its ask.
     */
    @POST("askForFriendLocation")
    ApiResponse<Object> askForFriendLocation(@Body AskForFriendLocationDto dto);

    /**
     * Sends back the asker's requestCode together with the agreement flag.
     */
    @POST("replyAskForFriendLocation")
    ApiResponse<Object> replyAskForFriendLocation(@Body ReplyAskForFriendLocationDto dto);

    @POST("addLocation")
    ApiResponse<Object> addLocation(@Body AddLocationDto dto);

    /**
     * Shares LastLocationDto with lastLocation and sends only a user name.
     */
    @POST("updateLocationTime")
    ApiResponse<Object> updateLocationTime(@Body LastLocationDto dto);

    /**
     * Data is a LocationHistory whose locationTime is parsed by the Timestamp adapter in
     * HttpUtils.
     */
    @POST("lastLocation")
    DataResponse<LocationHistory> lastLocation(@Body LastLocationDto dto);

    @POST("isCityFree")
    DataResponse<Boolean> isCityFree(@Body IsCityFreeDto dto);
}
