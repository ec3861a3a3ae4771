package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.PaymentBank as BankItem
import app.core.event.Event

/**
 * Each call creates a fresh MutableLiveData, empty until a list is posted.
 */
internal object BankListFactory : () -> MutableLiveData<Event<List<BankItem>>> {

	override fun invoke(): MutableLiveData<Event<List<BankItem>>> {
		return MutableLiveData()
	}
}
