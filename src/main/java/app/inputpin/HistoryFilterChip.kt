package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import app.bindings.ChipGroupBinding
import app.inputpin.FilterChipView.OnChipClickListener
import app.strings.StringLookup

/**
 * Custom horizontal chip group used for filtering views.
 */
public class HistoryFilterChip(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet), OnChipClickListener {

    public var binding: ChipGroupBinding

    public var listener: OnChipClickListener? = null

    init {
        val inflater = context.getSystemService(StringLookup.decodeStringCached("54961")) as LayoutInflater
        binding = ChipGroupBinding.inflate(inflater, this, true)
        // Chips are laid out in a single row.
        orientation = HORIZONTAL

    }

    /**
     * Sets the listener that is triggered when a chip is clicked.
     *
     * @param listener Callback receiving the clicked chip and its value.
     */
    public fun setOnChipClickListener(listener: (chip: FilterChipView, value: String) -> Unit) {
        // Wraps the lambda and replaces any listener set before.
        this.listener = ChipClickAdapter(listener)
    }

    /**
     * Handles click events from chips.
     * Updates the selection state of all chips and bubbles the click event upward.
     *
     * @param chip The clicked filter chip.
     * @param label The semantic label of the chip.
     */
    override fun onClick(chip: FilterChipView, label: String) {
        // Single selection by view id. Chips that share an id would all be selected together.
        for (child in children.toList()) {
            if (child is FilterChipView) {
                child.isSelected = child.id == chip.id
            }
        }
        // Forwarded after selection is updated, so the listener sees the new state.
        listener?.onClick(chip, label)
    }

    /**
     * Registers itself as the click listener for all child chips after inflation completes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct FilterChipView children present when inflation finishes are wired. Chips
        // added later get no listener here.
        for (child in children.toList()) {
            if (child is FilterChipView) {
                child.listener = this
            }
        }
    }
}
