/*
 * Declares the app's HTTP API as a Retrofit interface whose suspend methods each send one
 * form-encoded POST and return the raw Response, so HTTP error statuses come back as values while
 * network failures still throw. Bodies come in two envelopes: PostResponse for the api/yzx paths,
 * and OldPostResponse for most api/login, api/index and api/user paths. Two detail calls parse
 * straight into their own data types. Most calls carry a token field; login and quickLogin return
 * a Token, and activate and requestCaptcha need none.
 */
package com.example.businessvideotwo.net

import androidx.annotation.Keep
import com.example.businessvideotwo.date.bean.AliPayDate
import com.example.businessvideotwo.date.bean.CommentDetailData
import com.example.businessvideotwo.date.bean.JoinCourseDate
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoadingPageDateNew
import com.example.businessvideotwo.date.bean.Token
import com.example.businessvideotwo.date.bean.UserInfo
import com.example.businessvideotwo.date.bean.VideoDetailData
import com.example.businessvideotwo.date.bean.WXPayDate
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
	@Keep
	data class PostResponse<out T>(
		val code: Int,
		val msg: String,
		val time: String,
		val data: T
	)

	/**
	 * Records an age range against the given id; the reply payload is typed as a plain String.
	 */
	@FormUrlEncoded
	@POST("api/yzx/count/createNonageApplyRecord")
	suspend fun createMinorApplyRecord(
		@Field("token") token:String,@Field("id") id:String,@Field("age_range") ageRange:String
	):Response<PostResponse<String>>

	/**
	 * Older envelope whose payload field is named list even when it holds a single object, as with
	 * UserInfo or JoinCourseDate.
	 */
	@Keep
	data class OldPostResponse<out T>(
		val code: Int,
		val msg: String,
		val list: T
	)

	/**
	 * Returns the old envelope, so a caller reads list rather than data here.
	 */
	@FormUrlEncoded
	@POST("api/login/captcha")
	suspend fun requestCaptcha(@Field("phone") phone:String) :Response<OldPostResponse<String>>

	/**
	 * Sends a carrier access code plus device identifiers and channel fields; a usable Token
	 * exists only when the response is successful and body() is non-null.
	 */
	@FormUrlEncoded
	@POST("api/yzx/login/quickLogin")
	suspend fun quickLogin(
		@Field("accessCode") accessCode:String,@Field("operator") operator:String,@Field("auth") auth:String,@Field("os") os:String,@Field("app_bundle_label") appBundleLabel:String,@Field("channel") channel:String,@Field("pkg") pkg:String,@Field("android_id") androidId:String,@Field("oaid") oaid:String,@Field("imei") imei:String
	):Response<PostResponse<Token>>

	/**
	 * Takes the captcha from requestCaptcha together with the same device and channel fields as
	 * quickLogin.
	 */
	@FormUrlEncoded
	@POST("api/yzx/login/login")
	suspend fun login(
		@Field("nickName") nickname:String,@Field("phone") phone:String,@Field("captcha") captcha:String,@Field("app_bundle_label") appBundleLabel:String,@Field("channel") channel:String,@Field("pkg") pkg:String,@Field("android_id") androidId:String,@Field("oaid") oaid:String,@Field("imei") imei:String
	):Response<PostResponse<Token>>

	/**
	 * Sends channel and device identifiers without a token.
	 */
	@FormUrlEncoded
	@POST("api/yzx/login/activation")
	suspend fun activate(
		@Field("channel") channel:String,@Field("pkg") pkg:String,@Field("oaid") oaid:String,@Field("imei") imei:String
	):Response<PostResponse<String>>

	@FormUrlEncoded
	@POST("api/yzx/landing_page/getLandingPageList")
	suspend fun getLandingPages(
		@Field("token") token:String,@Field("app_bundle_label") appBundleLabel:String,@Field("system_type") systemType:String
	):Response<PostResponse<List<LoadingPageDate>>>

	@FormUrlEncoded
	@POST("api/yzx/new_landing_page/getLandingPageList")
	suspend fun getNewLandingPages(
		@Field("token") token:String,@Field("app_bundle_label") appBundleLabel:String
	):Response<PostResponse<List<LoadingPageDateNew>>>

	/**
	 * Shares its path with createWxPayOrder; the two differ only in the data type the body is
	 * parsed into, so the caller must pick the method that matches what the server returns for
	 * payType. Int fields are sent as their decimal text.
	 */
	@FormUrlEncoded
	@POST("api/yzx/apply_order/createOrder")
	suspend fun createAliPayOrder(
		@Field("token") token:String,@Field("age_range") ageRange:String,@Field("video_id") videoId:String,@Field("pay_type") payType:String,
		@Field("app_bundle_id") appBundleId:String,@Field("landing_page_id") landingPageId:Int,
		@Field("source") source:Int
	):Response<PostResponse<AliPayDate>>

	@FormUrlEncoded
	@POST("api/yzx/apply_order/createOrder")
	suspend fun createWxPayOrder(
		@Field("token") token:String,@Field("age_range") ageRange:String,@Field("video_id") videoId:String,@Field("pay_type") payType:String,
		@Field("app_bundle_id") appBundleId:String,@Field("landing_page_id") landingPageId:Int,
		@Field("source") source:Int
	):Response<PostResponse<WXPayDate>>

	/**
	 * Sends the page id under new_landing_page_id and has no video_id or source field; the
	 * trailing comma in the parameter list is legal Kotlin.
	 */
	@FormUrlEncoded
	@POST("api/yzx/apply_order/createNewLangingPageOrder")
	suspend fun createLandingPageAliPayOrder(
		@Field("token") token:String,@Field("age_range") ageRange:String,@Field("pay_type") payType:String,
		@Field("app_bundle_id") appBundleId:String,@Field("new_landing_page_id") landingPageId:Int,
	):Response<PostResponse<AliPayDate>>

	@FormUrlEncoded
	@POST("api/yzx/apply_order/createNewLangingPageOrder")
	suspend fun createLandingPageWxPayOrder(
		@Field("token") token:String,@Field("age_range") ageRange:String,@Field("pay_type") payType:String,
		@Field("app_bundle_id") appBundleId:String,@Field("new_landing_page_id") landingPageId:Int,
	):Response<PostResponse<WXPayDate>>

	/**
	 * Parsed directly into VideoDetailData with no envelope, so code and msg checks belong to that
	 * type; page is sent as a string.
	 */
	@FormUrlEncoded
	@POST("api/index/vedioDetail")
	suspend fun getVideoDetail(
		@Field("token") token:String,@Field("id") id:String,@Field("app_bundle_label") appBundleLabel:String,@Field("page") page:String
	):Response<VideoDetailData>

	/**
	 * Sends only the token and the video id.
	 */
	@FormUrlEncoded
	@POST("api/index/dianZan")
	suspend fun likeVideo(
		@Field("token") token:String,@Field("id") id:String
	):Response<OldPostResponse<String>>

	@FormUrlEncoded
	@POST("api/index/pinLun")
	suspend fun postComment(
		@Field("token") token:String,@Field("vedio_id") videoId:String,@Field("content") content:String,@Field("image") image:String
	):Response<OldPostResponse<String>>
	/**
	 * Like getVideoDetail, this reply has no shared envelope.
	 */
	@FormUrlEncoded
	@POST("api/index/pinLunDetail")
	suspend fun getCommentDetail(
		@Field("token") token:String,@Field("id") id:String,@Field("page") page:String
	):Response<CommentDetailData>

	@FormUrlEncoded
	@POST("api/index/pinLunZan")
	suspend fun likeComment(
		@Field("token") token:String,@Field("id") id:String
	):Response<OldPostResponse<String>>

	@FormUrlEncoded
	@POST("api/index/huiFu")
	suspend fun replyComment(
		@Field("token") token:String,@Field("pinlun_id") commentId:String,@Field("content") content:String,@Field("image") image:String
	):Response<OldPostResponse<String>>

	@FormUrlEncoded
	@POST("api/index/shouCang")
	suspend fun addFavorite(
		@Field("token") token:String,@Field("id") id:String
	):Response<OldPostResponse<String>>

	@FormUrlEncoded
	@POST("api/index/zuJi")
	suspend fun addFootPrint(
		@Field("token") token:String,@Field("id") id:String
	):Response<OldPostResponse<String>>

	/**
	 * The user profile arrives in the list field of the old envelope.
	 */
	@FormUrlEncoded
	@POST("api/user/userIndex")
	suspend fun getUserInfo(
		@Field("token") token:String
	):Response<OldPostResponse<UserInfo>>

	@FormUrlEncoded
	@POST("api/user/shouCangEdit")
	suspend fun editFavorite(
		@Field("token") token:String,@Field("id") id:String
	):Response<OldPostResponse<String>>

	/**
	 * Sends time and age_range as plain strings and reads the joined course from list.
	 */
	@FormUrlEncoded
	@POST("api/index/apply")
	suspend fun applyCourse(
		@Field("token") token:String,@Field("id") id:String,@Field("time") time:String,@Field("age_range")ageRange:String
	):Response<OldPostResponse<JoinCourseDate>>
}
