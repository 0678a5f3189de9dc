/*
 * Posts joinResult true only when the emitted code is 127, false for any other.
 */
package app.viewmodel.french

import kotlinx.coroutines.flow.FlowCollector

class JoinRequestCollector(private val viewModel: ViewModelFrench) :FlowCollector<Int>{


    override suspend fun emit(value: Int) {


        with(viewModel.joinResult){
            postValue(value == 127)
        }

    }
}
