package app.viewmodel.french

import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadingPageNewCoroutine(private val viewModel: ViewModelFrench) {
    suspend operator fun invoke() {
        // The token falls back to an empty string when absent. On failure the error is printed
        // and loadingPageNewData is posted null.
        flow {
            val token = EApplication.getInstance().preferences.get("token", "")
            val response = NetService.getLandingPageListNew(token, "gopyjzzq_vivo")
            emit(response)
        }.flowOn(Dispatchers.IO)
            .catch { it.printStackTrace(); viewModel.loadingPageNewData.postValue(null) }
            .collect(LoadingPageNewCollector(viewModel))
    }
}
