package app.viewmodel.french

import app.net.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class JoinRequestCoroutine(private val viewModel: ViewModelFrench) {
    suspend operator fun invoke() {
        // Any other response code emits 0, so joinResult is posted false. Errors, including the
        // token read, are printed and emit 0 too.
        flow {
            val token = EApplication.getInstance().preferences.get("token", "")
            val resultNet =
                NetService.joinCourse(token, viewModel.videoId.toString(),"0",viewModel.joinAge)
            // both 505 and 200 count as a successful join, signalled downstream by 127
            if(resultNet.code == 505 || resultNet.code == 200){
                emit(127)
            } else {
                emit(0)
            }
        }.catch { it.printStackTrace(); emit(0) }
            .flowOn(Dispatchers.IO)
            .collect(JoinRequestCollector(viewModel))

    }
}
