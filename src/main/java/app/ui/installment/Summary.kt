/*
 * Builds a list of labeled rows from a LoanSummary, with one row for each additional data entry
 * followed by a final total row.
 */
package app.ui.installment

import app.loan.model.LoanSummary
import app.strings.StringLookup

data class Summary(val listData: List<LabeledValue>) {
    companion object {
        fun from(source: LoanSummary): Summary = SummaryBuilder().run {
            for (data in source.additionalData) {
                // Each label is asserted non-null, so a missing label throws; a null value falls
                // back to a looked-up string inside add.
                add(data.label!!, data.value)
            }

            addTotal(value = source.formattedTotalAmount)
            build()
        }
    }

    class SummaryBuilder {
        private val listDataView = mutableListOf<LabeledValue>()

        fun add(
            title: String,
            value: String?
        ) = apply {
            // Regular rows keep the default row type
            listDataView.add(
                LabeledValue(
                    title = title,
                    value = value ?: StringLookup.getDecodedStringCached("44935")
                )
            )
        }

        fun addTotal(
            title: String = StringLookup.getDecodedStringCached("44933"),
            value: String?
        ) = apply {
            // The total row is marked with type 1 and has its own fallback string when the
            // formatted total is null.
            listDataView.add(
                LabeledValue(
                    type = 1,
                    title = title,
                    value = value ?: StringLookup.getDecodedStringCached("44937")
                )
            )
        }

        /**
         * Rows keep their insertion order, so the total stays last only if nothing is added after
         * addTotal.
         */
        fun build(): Summary = Summary(listDataView)
    }

}
