/*
 * Every request runs in lifecycleScope and reads the token from preferences at call time.
 * Comments, replies and likes all go through send, which reloads the whole list after each answer;
 * the favourite button flips viewModel.isCollected only on code 200. videoId and viewModel are
 * lateinit and must be set before initView runs.
 */
package app.dialog

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewBindingDialogFragment
import app.net.NetService
import app.ui.binding.CommentDialogBinding
import app.viewmodel.VideoDetailViewModel
import base.lib.common.toast.ToastUtil
import com.clzq.gopyjzzq.R
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.net.ApiService
import kotlinx.coroutines.launch

/**
 * The video's comments with their replies and likes, a box to comment or reply, and the favourite
 * toggle, whose state it shares with the page through the view-model.
 */
class VideoDetailDialog(context: Context) :
    BaseViewBindingDialogFragment<CommentDialogBinding>(CommentDialogBinding::inflate, context) {
    /**
     * Used as given in the collect, comment and detail requests.
     */
    lateinit var videoId: String

    @JvmField
    var type: Int = 0

    lateinit var viewModel: VideoDetailViewModel

    /** The comment the next text replies to; null comments on the video. */
    private var replyTo: String? = null

    override fun initView() {
        showCollected()
        binding.collectView.setOnClickListener {
            lifecycleScope.launch {
                try {
                    // The current flag picks cancel or add; a refusal leaves the flag and label as
                    // they were but still shows msg.
                    val result = if (viewModel.isCollected) {
                        NetService.postVideoCollectCancel(token(), videoId)
                    } else {
                        NetService.postVideoCollect(token(), videoId)
                    }
                    if (result.code == 200) {
                        viewModel.isCollected = !viewModel.isCollected
                        showCollected()
                    }
                    ToastUtil.show(requireContext(), result.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.sendView.setOnClickListener {
            val content = binding.inputView.text.toString()
            // Copied before send launches because replyTo is reset right below; the request still
            // targets the comment chosen when tapped.
            val commentId = replyTo
            send {
                if (commentId == null) {
                    NetService.postVideoComment(token(), videoId, content, "")
                } else {
                    NetService.postCommentReply(token(), commentId, content, "")
                }
            }
            // The box is cleared at once, without waiting for the server's answer.
            binding.inputView.setText("")
            binding.inputView.hint = "说点什么"
            replyTo = null
        }
        loadComments()
    }

    private fun token(): String = EApplication.getInstance().preferences.get("token", "")

    private fun showCollected() {
        binding.collectView.text = if (viewModel.isCollected) "已收藏" else "收藏"
    }

    /** Shows the comments as the server has them now. A failure is only printed. */
    private fun loadComments() {
        lifecycleScope.launch {
            try {
                val detail = NetService.postCommentDetail(token(), videoId, "1")
                // Old rows are removed only after the detail request returns, so a failure keeps
                // the previous list.
                binding.commentList.removeAllViews()
                // A null list shows nothing; a null huifu leaves the replies text null, and a null
                // zan shows 赞 0.
                detail.list?.forEach { comment ->
                    val row = layoutInflater.inflate(R.layout.video_comment_item, binding.commentList, false)
                    row.findViewById<TextView>(R.id.commentName).text = comment.name
                    row.findViewById<TextView>(R.id.commentContent).text = comment.content
                    row.findViewById<TextView>(R.id.commentReplies).text =
                        comment.huifu?.joinToString("\n") { "${it.name}：${it.content}" }
                    val likeView = row.findViewById<TextView>(R.id.commentLike)
                    likeView.text = "赞 ${comment.zan ?: 0}"
                    likeView.setOnClickListener {
                        // A like does not update the count locally; the new number appears after
                        // send reloads the list.
                        send { NetService.postCommentLike(token(), "${comment.id}") }
                    }
                    row.findViewById<TextView>(R.id.commentReply).setOnClickListener {
                        // The id is stored as text, e.g. comment id 42 gives "42", and the next
                        // send posts a reply to it.
                        replyTo = "${comment.id}"
                        binding.inputView.hint = "回复 ${comment.name}"
                    }
                    binding.commentList.addView(row)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Sends one request, shows the server's message when it refuses, and reloads the comments. */
    private fun send(request: suspend () -> ApiService.OldPostResponse<*>) {
        lifecycleScope.launch {
            try {
                val result = request()
                // Only 200 counts as accepted; the list reloads either way so it mirrors the
                // server.
                if (result.code != 200) {
                    ToastUtil.show(requireContext(), result.msg)
                }
                loadComments()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
