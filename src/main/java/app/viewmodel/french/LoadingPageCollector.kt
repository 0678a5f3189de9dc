/*
 * Moves the first landing-page entry into the view model when the response code is 1 and data is
 * present; otherwise posts null.
 */
package app.viewmodel.french

import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.net.ApiService
import kotlinx.coroutines.flow.FlowCollector

class LoadingPageCollector(private val viewModel: ViewModelFrench) :
    FlowCollector<ApiService.PostResponse<List<LoadingPageDate>>> {


    override suspend fun emit(value: ApiService.PostResponse<List<LoadingPageDate>>) {

        with(value) {

            // An empty list with code 1 also posts null; isPay and videoId then keep earlier
            // values.
            if (code == 1 && data.isNotEmpty()) {
                viewModel.loadingPageData.postValue(data[0])

                viewModel.isPay = data[0].check_pay_status == 1
                // A page without a video id leaves videoId at 0.
                viewModel.videoId = data[0].video_id ?: 0
            } else {
                viewModel.loadingPageData.postValue(null)
            }
        }
    }


}
