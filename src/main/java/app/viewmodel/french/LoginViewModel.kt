package app.viewmodel.french

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    // 0 shows the chooser panel, 1 is login and 2 is registration.
    @JvmField
    var state = 0

    @JvmField
    var isAgreed = false
}
