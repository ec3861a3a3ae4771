/*
 * Builds the repayment list. from adds the selectable items to a builder first, then inserts a
 * title at index zero so that the title comes before them.
 */
package app.ui.installment

import app.strings.StringDecoder

data class RepaymentList(
    val listData: List<ListItem>
) {
    companion object {
        fun from(source: List<SelectableItem>): RepaymentList = RepaymentListBuilder()
            .addAll(source)
            .addTitle()
            .build()

    }

    class RepaymentListBuilder {
        private val listDataView = mutableListOf<ListItem>()

        fun addAll(loanList: List<SelectableItem>) = apply { listDataView.addAll(loanList) }
        fun addTitle() = apply {
            // Inserting at index 0 puts the title first even though it is added last, and each
            // further call adds another title.
            listDataView.add(0, TitledItem(StringDecoder.getDecodedStringCached("44584")))
        }

        fun build() = RepaymentList(listDataView)
    }
}
