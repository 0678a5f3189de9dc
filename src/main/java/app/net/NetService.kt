/*
 * Builds the app's single Retrofit client and wraps each network call as a suspend function that
 * runs on Dispatchers.IO. The init block assembles OkHttp with two interceptors and then creates
 * the ApiService. The direct calls here share that ApiService, and package-level code reaches it
 * through the apiService property at the bottom. The first group of methods calls ApiService
 * itself, turns a non-2xx status into an Exception and returns the parsed body. The later group
 * hands off to same-named functions in app.net. The two payment overloads that take source last
 * only reorder their arguments into the source-first versions.
 */
package app.net

import com.example.businessvideotwo.date.bean.AliPayDate
import com.example.businessvideotwo.date.bean.CommentDetailData
import com.example.businessvideotwo.date.bean.JoinCourseDate
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoadingPageDateNew
import com.example.businessvideotwo.date.bean.Token
import com.example.businessvideotwo.date.bean.UserInfo
import com.example.businessvideotwo.date.bean.VideoDetailData
import com.example.businessvideotwo.date.bean.WXPayDate
import com.example.businessvideotwo.net.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * As a Kotlin object it is initialised once, on first access, and JVM class initialisation makes
 * concurrent first callers wait for and share the same apiService.
 */
object NetService {

    /**
     * Assigned only in init and never reassigned, so every caller shares one client, connection
     * pool and interceptor chain.
     */
    val apiService: ApiService

    /**
     * OkHttp runs interceptors in the order they are added. The BASIC logger therefore sees each
     * request before ServerInterceptor.instance and each response after it, and it logs only
     * request and response lines, not headers or bodies. Retrofit requires the base URL to end
     * with a slash, and Gson turns each body into its bean type.
     */
    init {
        //创建一个拦截器
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            //设置打印数据的级别
            level = HttpLoggingInterceptor.Level.BASIC
        }

        //创建OkHttpClient
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(app.http.ServerInterceptor.instance)
            .build()

        //创建Retrofit并设置参数
        apiService = Retrofit.Builder()
            .baseUrl("https://api.service.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create<ApiService>(ApiService::class.java)
    }

    /**
     * Shared pattern of the direct wrappers: any non-2xx status throws an Exception whose message
     * is the error body text, or null when there is none. A 2xx status returns body()!!, which
     * throws NullPointerException when no body was parsed.
     */
    suspend fun getCaptcha(phone: String) = withContext(Dispatchers.IO) {
        val response = apiService.requestCaptcha(phone)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun active(
        oaid: String, channel: String, packageId: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
        // activate receives channel, packageId and oaid in that order, not this method's order,
        // followed by an empty string. Because all of these are Strings, reordering either list
        // still compiles but sends values to the wrong fields.
        val response = apiService.activate(channel, packageId, oaid, "")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun getLandingPageList(token: String, appBundleLabel: String) = withContext(Dispatchers.IO) {
        // The third argument is always "android".
        val response = apiService.getLandingPages(token, appBundleLabel, "android")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun createAliPayOrder(
        source: Int,
        token: String,
        ageRange: String,
        videoId: String,
        payType: String,
        appBundleId: String,
        landingPageId: Int
    ) = withContext(Dispatchers.IO) {
        // Sources 1 and 2 use the endpoint that also takes videoId and source. Every other
        // value, including 0 and negatives, uses the landing-page endpoint, which never receives
        // videoId or source.
        val response = if (source in arrayOf(1, 2)) {
            // Example: source 2 lands here and sends both videoId and 2. source 3 takes the else
            // branch, so the videoId it was given is dropped.
            apiService.createAliPayOrder(
                token,
                ageRange,
                videoId,
                payType,
                appBundleId,
                landingPageId,
                source
            )
        } else {
            // Only videoId and source are left out. token, ageRange, payType, appBundleId and
            // landingPageId go out on both paths.
            apiService.createLandingPageAliPayOrder(
                token,
                ageRange,
                payType,
                appBundleId,
                landingPageId,
            )
        }
        // The status is checked after the branch, so a failure from either endpoint surfaces the
        // same way.
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun createWXPayOrder(
        source: Int,
        token: String,
        ageRange: String,
        videoId: String,
        payType: String,
        appBundleId: String,
        landingPageId: Int
    ) = withContext(Dispatchers.IO) {
        // Same split as the Alipay order: only sources 1 and 2 send videoId and source.
        val response = if (source in arrayOf(1, 2)) {
            // Example: source 1 sends videoId through this call, while source 5 goes to
            // createLandingPageWxPayOrder and never sends it.
            apiService.createWxPayOrder(
                token,
                ageRange,
                videoId,
                payType,
                appBundleId,
                landingPageId,
                source
            )
        } else {
            apiService.createLandingPageWxPayOrder(
                token,
                ageRange,
                payType,
                appBundleId,
                landingPageId,
            )
        }
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postVideoCollect(token: String, videoId: String) = withContext(Dispatchers.IO) {
        val response = apiService.addFavorite(token, videoId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postVideoCollectCancel(token: String, videoId: String) = withContext(Dispatchers.IO) {
        val response = apiService.editFavorite(token, videoId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postFootPrint(token: String, videoId: String) = withContext(Dispatchers.IO) {
        val response = apiService.addFootPrint(token, videoId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postUserInfo(token: String) = withContext(Dispatchers.IO) {
        val response = apiService.getUserInfo(token)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun login(
        name: String, phone: String, captcha: String, channel: String,
        appBundleId: String, androidId: String, oaid: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            // Unlike the wrappers above, no status check happens here. Whatever app.net.login
            // returns or throws reaches the caller unchanged, only moved onto the IO dispatcher.
            app.net.login(name, phone, captcha, channel, appBundleId, androidId, oaid)
        }

    suspend fun loginKey(
        accessCode: String, operator: String, auth: String, name: String,
        phone: String, captcha: String, channel: String, appBundleId: String,
        androidId: String, oaid: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            // All ten values are passed positionally in this method's own order, so the
            // package-level loginKey must declare them in the same order. Because they are all
            // Strings, a mismatch would still compile.
            app.net.loginKey(accessCode, operator, auth, name, phone, captcha, channel, appBundleId, androidId, oaid)
        }

    suspend fun postVideoLike(token: String, videoId: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postVideoLike(token, videoId)
        }

    suspend fun postCommentLike(token: String, id: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postCommentLike(
                token,
                id
            )
        }

    suspend fun getVideoDetail(
        token: String,
        videoId: String,
        appBundleLabel: String,
        page: String
    ): VideoDetailData =
        withContext(Dispatchers.IO) {
            // Returns VideoDetailData itself rather than a response wrapper. page is forwarded as
            // a String without parsing.
            app.net.getVideoDetail(
                token, videoId, appBundleLabel, page
            )
        }

    suspend fun postCommentDetail(
        token: String,
        videoId: String,
        page: String
    ): CommentDetailData =
        withContext(Dispatchers.IO) {
            app.net.postCommentDetail(
                token, videoId, page
            )
        }

    suspend fun getLandingPageListNew(
        token: String,
        appBundleLabel: String
    ): ApiService.PostResponse<List<LoadingPageDateNew>> =
        withContext(Dispatchers.IO) {
            // Unlike getLandingPageList, this goes through app.net instead of calling
            // getLandingPages here, and it adds no "android" argument itself.
            app.net.getLandingPageListNew(
                token, appBundleLabel
            )
        }

    suspend fun joinCourse(
        token: String,
        videoId: String,
        time: String,
        ageRange: String
    ): ApiService.OldPostResponse<JoinCourseDate> =
        withContext(Dispatchers.IO) {
            app.net.joinCourse(
                token, videoId, time, ageRange
            )
        }

    /**
     * The inner call already uses Dispatchers.IO, and withContext with the same dispatcher does
     * not hop threads, so the nesting costs no extra dispatch.
     */
    suspend fun createAliPayOrder(
        token: String,
        ageRange: String,
        videoId: String,
        payType: String,
        appBundleId: String,
        landingPageId: Int,
        source: Int
    ): ApiService.PostResponse<AliPayDate> =
        withContext(Dispatchers.IO) {
            // source is passed first even though it is last in this method's signature; this
            // order must follow the (source, ...) createAliPayOrder above.
            createAliPayOrder(
                source, token, ageRange, videoId, payType, appBundleId, landingPageId
            )
        }

    /**
     * Overload resolution picks the source-first createWXPayOrder because only it takes an Int as
     * its first argument. Passing the arguments in this method's order would therefore not resolve
     * to that version.
     */
    suspend fun createWXPayOrder(
        token: String,
        ageRange: String,
        videoId: String,
        payType: String,
        appBundleId: String,
        landingPageId: Int,
        source: Int
    ): ApiService.PostResponse<WXPayDate> =
        withContext(Dispatchers.IO) {
            // Same reordering as createAliPayOrder: source goes first, and the order must follow
            // the (source, ...) createWXPayOrder above.
            createWXPayOrder(
                source, token, ageRange, videoId, payType, appBundleId, landingPageId
            )
        }

    suspend fun postVideoComment(
        token: String,
        videoId: String,
        content: String,
        image: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postVideoComment(
                token, videoId, content, image
            )
        }

    /**
     * Targets a comment by commentId rather than a video; otherwise the argument order matches
     * postVideoComment.
     */
    suspend fun postCommentReply(
        token: String,
        commentId: String,
        content: String,
        image: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postCommentReply(
                token, commentId, content, image
            )
        }

    /**
     * As with the other app.net delegates, nothing is converted or checked here, and failures
     * propagate from the package-level reportMinor.
     */
    suspend fun reportMinor(
        token: String, videoId: String, ageRange: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.reportMinor(

                token, videoId, ageRange
            )
        }

}

/**
 * The one ApiService of NetService, for the top-level functions of app.net.
 */
val apiService: ApiService get() = NetService.apiService
