/*
 * Each pay button posts a start task to the shared PayCallbackHolder, requests an order on the
 * main dispatcher and, on code 1, posts a progress task of 50. Alipay then runs PayRunnable on a
 * new thread with this dialog's handler, which turns the result map into a listener call, a finish
 * or cancel task and a dismiss. WeChat sends a PayReq built by payReq and dismisses at once, so no
 * listener call follows on that path.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.net.NetService
import app.pay.PayCallbackHolder
import app.pay.PayCancelTask
import app.pay.PayFinishTask
import app.pay.PayProgressTask
import app.pay.PayRunnable
import app.pay.PayStartTask
import base.lib.common.toast.ToastUtil
import com.clzq.gopyjzzq.R
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.WXPayDate
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pays the sign-up fee by Alipay or WeChat. The order is created on the server (payType 1 or 2:
 * the video's order, any other: the new landing page's order under itemId). The Alipay result
 * goes to payListener and to PayCallbackHolder's callback, which show() sets to callback.
 */
class PayDialog(context: Context, private val activity: Activity) : Dialog(context, R.style.BaseDialog) {

    /**
     * In the code shown, onPayError is called only with 2, and onPaySuccess gets the message's
     * what value.
     */
    interface PayListener {
        /** 1: already paid, 2: payment failed. */
        fun onPayError(code: Int)

        fun onPaySuccess(code: Int)

        fun onCancel()
    }

    @JvmField
    var fee = 0

    @JvmField
    var videoId = 0

    @JvmField
    var itemId = 0

    @JvmField
    var payType = 0

    @JvmField
    var payListener: PayListener? = null

    @JvmField
    var callback: PayCallbackHolder.PayCallback? = null

    /**
     * Sent with either order; it stays at its empty default unless setAge is called first.
     */
    private var ageRange = ""

    /**
     * All start, progress, finish and cancel tasks are posted for this one instance on the main
     * looper, so they run in posting order.
     */
    private val holder = PayCallbackHolder.getInstance()

    /**
     * Gets PayRunnable's result map: resultStatus 9000 is paid, 6001 cancelled, anything else failed.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        // The obj must be a Map; its entries are read by key and a missing resultStatus falls to
        // the failure branch.
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            val result = msg.obj as Map<String, String>
            // Example: resultStatus 4000 gives onPayError(2) and a cancel task, exactly as a null
            // status would.
            when (result["resultStatus"]) {
                "9000" -> {
                    payListener?.onPaySuccess(msg.what)
                    post(PayFinishTask(holder))
                }
                "6001" -> {
                    payListener?.onCancel()
                    post(PayCancelTask(holder))
                }
                else -> {
                    payListener?.onPayError(2)
                    post(PayCancelTask(holder))
                }
            }
            dismiss()
        }
    }

    fun setAge(age: String) {
        ageRange = age
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay)
        findViewById<View>(R.id.aliPayView).setOnClickListener { aliPay() }
        findViewById<View>(R.id.wxPayView).setOnClickListener { wxPay() }
    }

    override fun show() {
        // Assigned on every show, so the static holder field points at the callback of the dialog
        // shown last.
        PayCallbackHolder.callback = callback
        super.show()
    }

    private fun aliPay() {
        // Posted before the coroutine starts, so on the one looper it runs ahead of the later
        // progress task.
        handler.post(PayStartTask(holder))
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val token = EApplication.getInstance().preferences.get("token", "")
                val response = NetService.createAliPayOrder(
                    token, ageRange, videoId.toString(), PAY_TYPE_ALI, context.packageName, itemId, payType
                )
                // Any other code only shows the server's message and leaves the dialog open for
                // another try.
                if (response.code == 1) {
                    handler.post(PayProgressTask(holder, 50))
                    // payV2 waits for the payment, so it runs on a worker thread.
                    Thread(PayRunnable(activity, response.data.orderInfo, SDK_PAY_FLAG, handler)).start()
                } else {
                    ToastUtil.show(context, response.msg)
                }
            } catch (e: Exception) {
                // Request failures are only printed; payListener hears nothing and the dialog
                // stays open.
                e.printStackTrace()
            }
        }
    }

    private fun wxPay() {
        handler.post(PayStartTask(holder))
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val token = EApplication.getInstance().preferences.get("token", "")
                val response = NetService.createWXPayOrder(
                    token, ageRange, videoId.toString(), PAY_TYPE_WX, context.packageName, itemId, payType
                )
                if (response.code == 1) {
                    handler.post(PayProgressTask(holder, 50))
                    WXAPIFactory.createWXAPI(context, response.data.appid).sendReq(payReq(response.data))
                    // Closed right after sending because the WeChat outcome does not come back
                    // through this dialog's handler.
                    dismiss()
                } else {
                    ToastUtil.show(context, response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val SDK_PAY_FLAG = 1
        const val PAY_TYPE_ALI = "1"
        const val PAY_TYPE_WX = "2"

        /**
         * The WeChat pay request made of the order's reply.
         */
        @JvmStatic
        fun payReq(data: WXPayDate): PayReq {
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            req.packageValue = data.packageValue
            req.nonceStr = data.noncestr
            // PayReq takes the timestamp as a String, so the reply's value is converted.
            req.timeStamp = data.timestamp.toString()
            req.sign = data.sign
            return req
        }
    }
}
