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
 * Every call runs on Dispatchers.IO, so callers may suspend from the main thread. Any non-2xx
 * status becomes a thrown Exception, so callers must catch it.
 */
object NetService {

    val apiService: ApiService

    /**
     * Runs once, on first access to NetService; JVM class initialisation gives every caller the
     * same client and ApiService instance.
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

    suspend fun getCaptcha(phone: String) = withContext(Dispatchers.IO) {
        val response = apiService.requestCaptcha(phone)
        if (!response.isSuccessful) {
            // string() consumes the error body, so it is read once here. When there is no error
            // body, the Exception message is null.
            throw Exception(response.errorBody()?.let { it.string() })
        }
        // A successful response with no body, such as 204, throws NullPointerException here rather
        // than the message-bearing Exception.
        response.body()!!
    }

    suspend fun active(
        oaid: String, channel: String, packageId: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
        // The arguments go as channel, packageId, oaid, not in the order this method takes
        // them; swapping them would send each value under another field.
        val response = apiService.activate(channel, packageId, oaid, "")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun getLandingPageList(mobile: String, platform: String) = withContext(Dispatchers.IO) {
        // The third argument is always "android", whatever platform holds.
        val response = apiService.getLandingPages(mobile, platform, "android")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun createAliPayOrder(
        type: Int,
        id: String,
        productID: String,
        landingPageLinkID: String,
        mobile: String,
        verificationCode: String,
        amount: Int
    ) = withContext(Dispatchers.IO) {
        // Types 1 and 2 use the endpoint that also takes landingPageLinkID and type. Every other
        // value, including 0 and negatives, uses the landing-page endpoint, which never receives
        // landingPageLinkID or type.
        val response = if (type in arrayOf(1, 2)) {
            apiService.createAliPayOrder(
                id,
                productID,
                landingPageLinkID,
                mobile,
                verificationCode,
                amount,
                type
            )
        } else {
            apiService.createLandingPageAliPayOrder(
                id,
                productID,
                mobile,
                verificationCode,
                amount,
            )
        }
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun createWXPayOrder(
        type: Int,
        id: String,
        productID: String,
        landingPageLinkID: String,
        mobile: String,
        verificationCode: String,
        amount: Int
    ) = withContext(Dispatchers.IO) {
        // Same split as the Alipay order: only types 1 and 2 send landingPageLinkID and type.
        val response = if (type in arrayOf(1, 2)) {
            apiService.createWxPayOrder(
                id,
                productID,
                landingPageLinkID,
                mobile,
                verificationCode,
                amount,
                type
            )
        } else {
            apiService.createLandingPageWxPayOrder(
                id,
                productID,
                mobile,
                verificationCode,
                amount,
            )
        }
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postVideoCollect(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.addFavorite(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postVideoCollectCancel(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.editFavorite(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postFootPrint(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.getWatchHistory(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    suspend fun postUserInfo(version: String) = withContext(Dispatchers.IO) {
        val response = apiService.getUserInfo(version)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { it.string() })
        }
        response.body()!!
    }

    /**
     * Every wrapper switches to Dispatchers.IO so it can be called from the main thread;
     * withContext rethrows any network or parsing exception to the caller.
     */
    suspend fun login(
        name: String, phone: String, code: String, version: String,
        collect: String, key: String, just: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            app.net.login(name, phone, code, version, collect, key, just)
        }

    suspend fun loginKey(
        accessCode: String, vs: String, device: String, brand: String,
        equipment: String, token: String, channel: String, oa: String,
        it: String, os: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            app.net.loginKey(accessCode, vs, device, brand, equipment, token, channel, oa, it, os)
        }

    suspend fun postVideoLike(token: String, courseId: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postVideoLike(token, courseId)
        }

    suspend fun postCommentLike(token: String, id: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postCommentLike(
                token,
                id
            )
        }

    /**
     * Unlike most calls, this one and postCommentDetail return the bean itself rather than a
     * PostResponse or OldPostResponse wrapper.
     */
    suspend fun getVideoDetail(
        token: String,
        number: String,
        courseId: String,
        packageId: String
    ): VideoDetailData =
        withContext(Dispatchers.IO) {
            app.net.getVideoDetail(
                token, number, courseId, packageId
            )
        }

    suspend fun postCommentDetail(
        token: String,
        courseId: String,
        packageId: String
    ): CommentDetailData =
        withContext(Dispatchers.IO) {
            app.net.postCommentDetail(
                token, courseId, packageId
            )
        }

    suspend fun getLandingPageListNew(
        token: String,
        type: String
    ): ApiService.PostResponse<List<LoadingPageDateNew>> =
        withContext(Dispatchers.IO) {
            app.net.getLandingPageListNew(
                token, type
            )
        }

    suspend fun joinCourse(
        token: String,
        id: String,
        coursePackageId: String,
        type: String
    ): ApiService.OldPostResponse<JoinCourseDate> =
        withContext(Dispatchers.IO) {
            app.net.joinCourse(
                token, id, coursePackageId, type
            )
        }

    suspend fun createAliPayOrder(
        token: String,
        ageRange: String,
        level: String,
        order: String,
        num: String,
        plan: Int,
        next: Int
    ): ApiService.PostResponse<AliPayDate> =
        withContext(Dispatchers.IO) {
            // next is passed first even though it is last in this method's signature; this order
            // must follow the (type, ...) createAliPayOrder above.
            createAliPayOrder(
                next, token, ageRange, level, order, num, plan
            )
        }

    suspend fun createWXPayOrder(
        token: String,
        ageRange: String,
        level: String,
        order: String,
        num: String,
        plan: Int,
        next: Int
    ): ApiService.PostResponse<WXPayDate> =
        withContext(Dispatchers.IO) {
            // Same reordering as createAliPayOrder: next goes first, and the order must follow
            // the (type, ...) createWXPayOrder above.
            createWXPayOrder(
                next, token, ageRange, level, order, num, plan
            )
        }

    suspend fun postVideoComment(
        token: String,
        courseId: String,
        packageId: String,
        id: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postVideoComment(
                token, courseId, packageId, id
            )
        }

    suspend fun postCommentReply(
        token: String,
        courseId: String,
        packageId: String,
        id: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.postCommentReply(
                token, courseId, packageId, id
            )
        }

    suspend fun reportMinor(
        token: String, courseId: String, packageId: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
            app.net.reportMinor(

                token, courseId, packageId
            )
        }

}

/**
 * The one ApiService of NetService, for the top-level functions of app.net.
 */
val apiService: ApiService get() = NetService.apiService
