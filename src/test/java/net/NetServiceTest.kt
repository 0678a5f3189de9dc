/*
 * Drives NetService's suspend calls against the shared stub server and checks two things for each
 * endpoint: the parsed reply, and the form the server recorded. Most tests first go through
 * signIn, which asks for a captcha, reads back the code the stub issued for that phone and logs
 * in, so later calls carry a live token. form returns only the last request seen on a path, so
 * each form assertion must follow the call it checks. The failure test points app.server at a
 * second stub and restores it in finally, so later tests reach the shared server again.
 */
package net

import app.net.NetService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.StubServer
import support.AppTest
import java.util.Base64

/** NetService's members against the stub server: what the server received and what came back. */
class NetServiceTest : AppTest() {
    /**
     * The result is compared as a whole map, so an extra or missing field fails a test as surely
     * as a wrong value.
     */
    private fun form(path: String): Map<String, String> = server.lastRequest(path).form

    /**
     * The phone doubles as the nickname. getCaptcha must run first, because captchaFor reads the
     * code the stub stored for that phone. The !! makes a login without a token fail here rather
     * than in a later call.
     */
    private suspend fun signIn(phone: String): String {
        NetService.getCaptcha(phone)
        return NetService.login(phone, phone, server.api.captchaFor(phone), "ch", "pkg", "", "o").data.token!!
    }

    @Test
    fun loginMembersSendEachValueUnderItsField() = runBlocking<Unit> {
        val phone = "13900000301"
        // The captcha endpoint answers 200 on success, while the login endpoints below answer 1.
        assertEquals(200, NetService.getCaptcha(phone).code)
        val code = server.api.captchaFor(phone)
        val login = NetService.login("昵称", phone, code, "ch_vivo", "com.pkg", "aid", "oaid1")
        assertEquals(1, login.code)
        assertNotNull(login.data.token)
        // imei is sent empty although no imei argument is passed, and the same label arrives under
        // both app_bundle_label and channel.
        assertEquals(mapOf("nickName" to "昵称", "phone" to phone, "captcha" to code, "app_bundle_label" to "ch_vivo",
            "channel" to "ch_vivo", "pkg" to "com.pkg", "android_id" to "aid", "oaid" to "oaid1", "imei" to ""),
            form("/api/yzx/login/login"))

        assertEquals(1, NetService.active("oaid2", "ch_vivo", "com.pkg").code)
        assertEquals(mapOf("channel" to "ch_vivo", "pkg" to "com.pkg", "oaid" to "oaid2", "imei" to ""),
            form("/api/yzx/login/activation"))

        // The access code is "op1." plus the phone in unpadded URL-safe Base64. The postUserInfo
        // check below then shows the returned token is bound to this phone.
        val access = "op1." + Base64.getUrlEncoder().withoutPadding().encodeToString(phone.toByteArray())
        // The fourth to sixth arguments ("tk", the phone and "") appear nowhere in the expected
        // form, as the exact map comparison requires.
        val quick = NetService.loginKey(access, "1", "auth1", "tk", phone, "", "ch_vivo", "com.pkg", "aid", "oaid3")
        assertEquals(1, quick.code)
        assertEquals(mapOf("accessCode" to access, "operator" to "1", "auth" to "auth1", "os" to "Android",
            "app_bundle_label" to "ch_vivo", "channel" to "ch_vivo", "pkg" to "com.pkg", "android_id" to "aid",
            "oaid" to "oaid3", "imei" to ""), form("/api/yzx/login/quickLogin"))
        assertEquals(phone, NetService.postUserInfo(quick.data.token!!).list.phone)
    }

    @Test
    fun payOverloadsPickTheOrderEndpointByNext() = runBlocking<Unit> {
        val token = signIn("13900000302")
        // The two order calls land on different endpoints. This one goes to createOrder with
        // video_id, landing_page_id and source. The WX call goes to createNewLangingPageOrder with
        // only new_landing_page_id besides token, age, pay type and bundle.
        val ali = NetService.createAliPayOrder(token, "6-8", "1", "1", "com.pkg", 0, 2)
        assertEquals(1, ali.code)
        // orderInfo is only searched for the method marker, not parsed.
        assertTrue(ali.data.orderInfo!!.contains("method=alipay.trade.app.pay"))
        assertEquals(mapOf("token" to token, "age_range" to "6-8", "video_id" to "1", "pay_type" to "1",
            "app_bundle_id" to "com.pkg", "landing_page_id" to "0", "source" to "2"),
            form("/api/yzx/apply_order/createOrder"))

        val wx = NetService.createWXPayOrder(token, "9-12", "1", "2", "com.pkg", 1, 0)
        assertEquals(1, wx.code)
        assertTrue(wx.data.prepayid.startsWith("wx"))
        assertEquals(mapOf("token" to token, "age_range" to "9-12", "pay_type" to "2", "app_bundle_id" to "com.pkg",
            "new_landing_page_id" to "1"), form("/api/yzx/apply_order/createNewLangingPageOrder"))
    }

    @Test
    fun videoMembersReachTheirEndpoints() = runBlocking<Unit> {
        val token = signIn("13900000303")
        assertEquals("围棋入门十讲", NetService.getVideoDetail(token, "3", "ch_vivo", "1").list!!.name)
        assertEquals(mapOf("token" to token, "id" to "3", "app_bundle_label" to "ch_vivo", "page" to "1"),
            form("/api/index/vedioDetail"))
        // Their replies are not checked; their effect shows as is_zan and is_collect of 1 on a
        // fresh detail fetch.
        NetService.postVideoLike(token, "3")
        NetService.postVideoCollect(token, "3")
        val liked = NetService.getVideoDetail(token, "3", "ch_vivo", "1").list!!
        assertEquals(1, liked.is_zan)
        assertEquals(1, liked.is_collect)
        // The cancel is checked only by its message, not by reading is_collect again.
        assertEquals("取消收藏成功", NetService.postVideoCollectCancel(token, "3").msg)
        assertEquals("记录成功", NetService.postFootPrint(token, "3").msg)

        // list holds the new comment's id as a string, so the lookup below formats each comment id
        // as text to compare.
        val commentId = NetService.postVideoComment(token, "3", "好课", "").list
        assertEquals("回复成功", NetService.postCommentReply(token, commentId, "同意", "").msg)
        NetService.postCommentLike(token, commentId)
        val comment = NetService.postCommentDetail(token, "3", "1").list!!.first { "${it.id}" == commentId }
        assertEquals("好课", comment.content)
        assertEquals(1, comment.is_zan)
        // single fails unless the comment carries exactly one reply.
        assertEquals("同意", comment.huifu!!.single().content)
    }

    @Test
    fun signUpMembersReachTheirEndpoints() = runBlocking<Unit> {
        val token = signIn("13900000304")
        // The newer landing-page list holds two entries; the older list fetched below also sends
        // system_type android.
        assertEquals(2, NetService.getLandingPageListNew(token, "ch_vivo").data.size)
        assertEquals(mapOf("token" to token, "app_bundle_label" to "ch_vivo"),
            form("/api/yzx/new_landing_page/getLandingPageList"))
        assertEquals(1, NetService.reportMinor(token, "2", "3-5").code)
        assertEquals(mapOf("token" to token, "id" to "2", "age_range" to "3-5"),
            form("/api/yzx/count/createNonageApplyRecord"))
        // Joining answers with the account to add in list.wx. Afterwards the older list marks
        // video 2 as applied.
        assertEquals("kecheng_ms02", NetService.joinCourse(token, "2", "0", "3-5").list.wx)
        assertEquals(mapOf("token" to token, "id" to "2", "time" to "0", "age_range" to "3-5"), form("/api/index/apply"))
        val page = NetService.getLandingPageList(token, "ch_vivo").data.first { it.video_id == 2 }
        assertEquals(1, page.is_apply)
        assertEquals(mapOf("token" to token, "app_bundle_label" to "ch_vivo", "system_type" to "android"),
            form("/api/yzx/landing_page/getLandingPageList"))
    }

    @Test
    fun nonSuccessReplyThrowsWithItsErrorBody() {
        // Port 0 takes any free port. A route that throws HttpError makes the stub reply with that
        // status and the text as its body.
        val failing = StubServer.start(0)
        failing.route("/api/yzx/login/activation") { throw StubServer.HttpError(503, "服务维护中") }
        failing.route("/api/yzx/login/login") { throw StubServer.HttpError(400, "{\"msg\":\"参数错误\"}") }
        System.setProperty("app.server", failing.baseUrl())
        try {
            // Each expected message is exactly the error body, plain text or JSON alike.
            assertEquals("服务维护中", thrown { NetService.active("o", "ch", "pkg") })
            assertEquals("{\"msg\":\"参数错误\"}", thrown { NetService.login("n", "p", "c", "ch", "pkg", "", "o") })
        } finally {
            System.setProperty("app.server", server.baseUrl())
            failing.stop()
        }
    }

    /**
     * runBlocking rethrows the call's exception, so its message is returned here. A normal return
     * gives null, which assertEquals then reports as a mismatch.
     */
    private fun thrown(call: suspend () -> Any): String? =
        try {
            runBlocking { call() }
            null
        } catch (e: Exception) {
            e.message
        }
}
