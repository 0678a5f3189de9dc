package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.VideoDetailVideoData
import kotlinx.coroutines.launch

/**
 * The state of one video page: its data from the server and what the user did on it (age, payment,
 * application, favourite).
 */
class VideoDetailViewModel : ViewModel() {
    @JvmField
    var videoId: String = ""

    @JvmField
    var age: String = ""

    @JvmField
    var isPaid: Boolean = false

    @JvmField
    var hasApplied: Boolean = false

    @JvmField
    var isCollected: Boolean = false

    @JvmField
    val videoData = MutableLiveData<VideoDetailVideoData?>()

    /**
     * Loads the video, then records it in the user's footprints. A failure is only printed, and
     * videoData then stays unset.
     */
    fun load(id: String) {
        videoId = id
        viewModelScope.launch {
            try {
                val token = EApplication.getInstance().preferences.get("token", "")
                val data = NetService.getVideoDetail(token, id, "gopyjzzq_vivo", "1").list
                hasApplied = data?.is_apply == 1
                isCollected = data?.is_collect == 1
                videoData.value = data
                NetService.postFootPrint(token, id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
