/*
 * With code 1 and a non-empty list, posts the first entry to loadingPageNewData and sets isPay
 * from its is_pay; otherwise posts null.
 */
package app.viewmodel.french

import com.example.businessvideotwo.date.bean.LoadingPageDateNew
import com.example.businessvideotwo.net.ApiService
import kotlinx.coroutines.flow.FlowCollector

class LoadingPageNewCollector(private val viewModel: ViewModelFrench) : FlowCollector<ApiService.PostResponse<List<LoadingPageDateNew>>> {


    override suspend fun emit(value: ApiService.PostResponse<List<LoadingPageDateNew>>) {

        with(value) {
            if (code == 1 && data.isNotEmpty()) {
                viewModel.loadingPageNewData.postValue(data[0])

                // This writes the same isPay the older collector sets, so the later response wins.
                viewModel.isPay = data[0].is_pay == 1
            } else {
                viewModel.loadingPageNewData.postValue(null)
            }
        }

    }


}
