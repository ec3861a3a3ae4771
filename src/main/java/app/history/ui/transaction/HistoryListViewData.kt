/*
 * Holds display values for one history list entry, with every text field defaulting to the same
 * decoded string, icon defaulting to 0 and statusColor to a color resource.
 */
package app.history.ui.transaction

import app.di.R
import app.strings.StringDecoder

data class HistoryListViewData(
    val id: String = StringDecoder.decode("24166"),
    val icon: Int = 0,
    val title: String = StringDecoder.decode("24166"),
    val dateTime: String = StringDecoder.decode("24166"),
    val amount: String = StringDecoder.decode("24166"),
    val status: String = StringDecoder.decode("24166"),
    val statusColor: Int = R.color.jaldezo_black_272727,
    val detailUrl: String = StringDecoder.decode("24166"),
    val product: String = StringDecoder.decode("24166"),
)
