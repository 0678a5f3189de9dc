package app.viewmodel.french

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoadingPageDateNew
import kotlinx.coroutines.launch

/**
 * The landing pages' state: the loaded page, whether it asks for payment, and the sign-up
 * (join) of its video with the chosen age.
 */
class ViewModelFrench : ViewModel() {
    @JvmField
    val loadingPageData = MutableLiveData<LoadingPageDate?>()

    val loadingPageNewData = MutableLiveData<LoadingPageDateNew?>()

    val joinResult = MutableLiveData<Boolean>()

    @JvmField
    var isPay = false

    var videoId = 0

    var joinAge = ""

    var age = ""

    fun loadPage() {
        viewModelScope.launch { LoadingPageCoroutine(this@ViewModelFrench)() }
    }

    fun loadPageNew() {
        viewModelScope.launch { LoadingPageNewCoroutine(this@ViewModelFrench)() }
    }

    /**
     * The join sends the age as its code.
     */
    fun applyVideo(videoId: Int, age: String) {
        this.videoId = videoId
        joinAge = age
        viewModelScope.launch { JoinRequestCoroutine(this@ViewModelFrench)() }
    }
}
