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

object NetService {

    private val apiService: ApiService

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
     * Every wrapper switches to Dispatchers.IO so it can be called from the main thread;
     * withContext rethrows any network or parsing exception to the caller.
     */
    suspend fun getCaptcha(number: String): ApiService.OldPostResponse<String> = withContext(Dispatchers.IO) {
        apiService.getCaptcha(number)
    }

    suspend fun login(
        name: String, phone: String, code: String, version: String,
        collect: String, key: String, just: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            apiService.login(name, phone, code, version, collect, key, just)
        }

    suspend fun loginKey(
        accessCode: String, vs: String, device: String, brand: String,
        equipment: String, token: String, channel: String, oa: String,
        it: String, os: String
    ): ApiService.PostResponse<Token> =
        withContext(Dispatchers.IO) {
            apiService.loginKey(accessCode, vs, device, brand, equipment, token, channel, oa, it, os)
        }

    suspend fun postVideoLike(token: String, courseId: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.postVideoLike(token, courseId)
        }

    suspend fun postCommentLike(token: String, id: String): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.postCommentLike(
                token,
                id
            )
        }

    suspend fun getLandingPageList(token: String, type: String): ApiService.PostResponse<List<LoadingPageDate>> =
        withContext(Dispatchers.IO) {
            apiService.getLandingPageList(
                token,
                type
            )
        }

    suspend fun postFootPrint(
        token: String,
        id: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.postFootPrint(
                token, id
            )
        }

    suspend fun postUserInfo(
        toke: String
    ): ApiService.OldPostResponse<UserInfo> =
        withContext(Dispatchers.IO) {
            apiService.postUserInfo(
                toke
            )
        }

    suspend fun postVideoCollect(
        token: String,
        courseId: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.postVideoCollect(
                token, courseId
            )
        }

    suspend fun postVideoCollectCancel(
        token: String,
        courseId: String
    ): ApiService.OldPostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.postVideoCollectCancel(
                token, courseId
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
            apiService.getVideoDetail(
                token, number, courseId, packageId
            )
        }

    suspend fun postCommentDetail(
        token: String,
        courseId: String,
        packageId: String
    ): CommentDetailData =
        withContext(Dispatchers.IO) {
            apiService.postCommentDetail(
                token, courseId, packageId
            )
        }

    suspend fun getLandingPageListNew(
        token: String,
        type: String
    ): ApiService.PostResponse<List<LoadingPageDateNew>> =
        withContext(Dispatchers.IO) {
            apiService.getLandingPageListNew(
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
            apiService.joinCourse(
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
            // Retrofit binds arguments by position, so next is passed first even though it is last
            // in this method's signature; this order must follow ApiService.createAliPayOrder.
            apiService.createAliPayOrder(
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
            // ApiService.createWXPayOrder.
            apiService.createWXPayOrder(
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
            apiService.postVideoComment(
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
            apiService.postCommentReply(
                token, courseId, packageId, id
            )
        }

    suspend fun reportMinor(
        token: String, courseId: String, packageId: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
            apiService.reportMinor(

                token, courseId, packageId
            )
        }

    suspend fun active(
        oaid: String, channel: String, packageId: String
    ): ApiService.PostResponse<String> =
        withContext(Dispatchers.IO) {
            // The arguments go as channel, packageId, oaid, not in the order this method takes
            // them; swapping them would send each value under another field.
            apiService.active(

                channel, packageId, oaid
            )
        }

}
