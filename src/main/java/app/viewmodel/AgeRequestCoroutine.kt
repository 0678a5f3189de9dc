package app.viewmodel

import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Records a minor's application for the view-model's video with the chosen age range. A failure is
 * only printed.
 */
class AgeRequestCoroutine(
    private val viewModel: VideoDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = EApplication.getInstance().preferences.get("token", "")
            NetService.reportMinor(token, viewModel.videoId, viewModel.age)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
