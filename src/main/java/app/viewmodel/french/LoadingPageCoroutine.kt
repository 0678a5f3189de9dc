package app.viewmodel.french

import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadingPageCoroutine(private val viewModel: ViewModelFrench) {

    suspend operator fun invoke() {
        // The token read and the request run on IO. A failure is printed and loadingPageData is
        // posted null.
        flow {
            val token = EApplication.getInstance().preferences.get("token", "")
            val response = NetService.getLandingPageList(token, "gopyjzzq_vivo")
            emit(response)
        }.flowOn(Dispatchers.IO)
            .catch { it.printStackTrace(); viewModel.loadingPageData.postValue(null) }
            .collect(LoadingPageCollector(viewModel))
    }
}
