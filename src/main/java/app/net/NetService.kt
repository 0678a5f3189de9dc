package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call runs on Dispatchers.IO, so callers may suspend from the main thread. Any non-2xx
 * status becomes a thrown Exception, so callers must catch it.
 */
object NetService {

    private val apiService: ApiService = ApiService.getInstance()

    suspend fun getCaptcha(phone: String) = withContext(Dispatchers.IO) {
        val response = apiService.requestCaptcha(phone)
        if (!response.isSuccessful) {
            // string() consumes the error body, so it is read once here. When there is no error
            // body, the Exception message is null.
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        // A successful response with no body, such as 204, throws NullPointerException here rather
        // than the message-bearing Exception.
        response.body()!!
    }

    suspend fun active(phone: String, captcha: String, pwd: String) = withContext(Dispatchers.IO) {
        val response = apiService.activate(phone, captcha, pwd, "")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

    suspend fun getLandingPageList(mobile: String, platform: String) = withContext(Dispatchers.IO) {
        // The third argument is always "android", whatever platform holds.
        val response = apiService.getLandingPages(mobile, platform, "android")
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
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
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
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
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

    suspend fun postVideoCollect(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.addFavorite(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

    suspend fun postVideoCollectCancel(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.editFavorite(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

    suspend fun postFootPrint(version: String, programId: String) = withContext(Dispatchers.IO) {
        val response = apiService.getWatchHistory(version, programId)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

    suspend fun postUserInfo(version: String) = withContext(Dispatchers.IO) {
        val response = apiService.getUserInfo(version)
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.let { g.m.a.a.h0(it.string()) })
        }
        response.body()!!
    }

}
