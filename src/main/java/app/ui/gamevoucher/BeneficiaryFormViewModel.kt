/*
 * Checks a beneficiary number's length and publishes whether the message shows and which color the
 * form uses, wrapped in a one-shot Event through LiveData.
 */
package app.ui.gamevoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.di.R
import app.core.event.Event
import javax.inject.Inject

class BeneficiaryFormViewModel @Inject constructor() : BaseViewModel() {

    private val _liveInputValidation by lazy { MutableLiveData<Event<ValidationState>>() }
    fun getLiveInputValidation(): LiveData<Event<ValidationState>> = _liveInputValidation

    fun validateForm(beneficiaryNumber:String) {
        // Any length of 3 or more gives true, so "12" yields false with the red color and "123"
        // yields true with the blue color.
        val isMessageVisible = beneficiaryNumber.length !in (0..2)
        val formColor =
            if (!isMessageVisible) R.color.jaldezo_red_500 else R.color.jaldezo_blue
        _liveInputValidation.value = Event(ValidationState(isMessageVisible, formColor))
    }

    data class ValidationState(
        val isMessageVisible: Boolean,
        val formColor: Int
    )
}
