package ui.action

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SheetViewModel : ViewModel() {
    // true while the APK copy for sharing runs
    val loading = MutableLiveData<Boolean>()

    // The sheet's content shows while this is true.
    val visible = ObservableBoolean(true)
}
