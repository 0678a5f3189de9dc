/*
 * Click handler that copies joinInfo.list.wx to the clipboard, shows a success toast, and then
 * tries to open another app's launcher activity in a new task. If starting that activity throws, a
 * toast asks the user to install the app.
 */
package app.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import base.lib.common.toast.ToastUtil
import com.example.businessvideotwo.bean.JoinSuccessAfterBean
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity

class CopyWechatClickListener(
    private val activity: VideoDetailVerActivity,
    private val joinInfo: JoinSuccessAfterBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", joinInfo.list.wx)
        // The copy comes before the launch attempt, so the value stays on the clipboard even if
        // the launch fails.
        clipboard.setPrimaryClip(clip)
        ToastUtil.show(activity, "复制成功")
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK makes the other app start in its own task rather than on top of this
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With an explicit component, a missing activity makes startActivity throw, and the
            // catch below handles it.
            intent.component = cmp
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.show(activity, "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }
}
