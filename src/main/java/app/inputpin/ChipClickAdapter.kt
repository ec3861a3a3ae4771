package app.inputpin

import app.inputpin.FilterChipView.OnChipClickListener

/**
 * Adapter that allows providing a lambda function as an OnChipClickListener.
 *
 * @param listener The lambda callback that receives the clicked chip and its value.
 */
internal class ChipClickAdapter(
    private val listener: (chip: FilterChipView, value: String) -> Unit,
) : OnChipClickListener {
    /**
     * Passes the chip and its value straight to the lambda.
     */
    override fun onClick(chip: FilterChipView, value: String) = listener(chip, value)
}
