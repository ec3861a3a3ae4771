/*
 * A FrameLayout compound view that inflates a label and a MaterialCheckBox, configures them from
 * ApCheckbox XML attributes, and can push its checked state to a list of child checkboxes while
 * showing their combined state on an optional parent checkbox. A user click flows from
 * setOnCheckedChangeListener through onCheckboxClicked to notifyCheckChanged, which reports the
 * state and value, copies the state to every child, then recomputes and redraws the parent. The
 * three private helpers share checkboxState as the tri-state summary of the children, and the
 * parent is drawn by choosing one of three drawables.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.styles.CheckboxShape
import app.resources.styles.CheckboxState
import app.resources.R
import app.strings.StringLookup
import com.google.android.material.checkbox.MaterialCheckBox

class CheckboxGroupView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    interface OnCheckboxListener {
        fun onClick(view: CheckboxGroupView, value: String)
    }

    var listener: OnCheckboxListener? = null

    /**
     * Written by setChildrenChecked and updateParentFromChildren and read when drawing the parent;
     * until one of them runs, a newly set parent is drawn unselected.
     */
    private var checkboxState: CheckboxState = CheckboxState.UNSELECTED_ENABLE
    val checkboxLabel: TextView
    val checkbox: MaterialCheckBox
    /**
     * Passed to the click callbacks alongside the checked state.
     */
    var valueCheckbox: String

    var disabled: Boolean

    private var parentCheckbox: MaterialCheckBox? = null
    val childCheckboxes = mutableListOf<MaterialCheckBox>()
    var onClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.activity_component_checkbox, this)
        checkboxLabel = findViewById(R.id.checkboxLabel)
        checkbox = findViewById(R.id.checkbox)

        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.ApCheckbox)
        val checkboxLabelAttr = attr.getString(R.styleable.ApCheckbox_checkboxLabel)
        disabled = attr.getBoolean(R.styleable.ApCheckbox_checkboxDisable, false)
        val checkboxChecked = attr.getBoolean(R.styleable.ApCheckbox_checkboxChecked, false)
        // When the attribute is absent, the value falls back to a string fetched through
        // StringLookup.
        valueCheckbox = attr.getString(R.styleable.ApCheckbox_checkboxValue)
            ?: StringLookup.getDecodedStringCached("54723")
        // The shape attribute holds an enum ordinal, which indexes CheckboxShape.entries; a value
        // outside the entries range throws IndexOutOfBoundsException.
        val checkboxType = attr.getInt(R.styleable.ApCheckbox_checkboxType, CheckboxShape.SQUARE.ordinal)
        val checkboxShape = CheckboxShape.entries[checkboxType]

        checkboxLabel.text = checkboxLabelAttr
        setCheckboxDisabled(disabled)

        checkbox.isChecked = checkboxChecked

        listener?.onClick(this, valueCheckbox)

        // The TypedArray is recycled only after every attribute has been read into locals.
        attr.recycle()
        setCheckboxType(checkboxShape)
    }

    // Здесь обновляем родительский чекбокс в зависимости от состояния детей
    private fun updateParentFromChildren() {
        // Does nothing until setParentCheckbox has supplied a parent.
        parentCheckbox?.let { parent ->
            val anyChecked: Boolean = childCheckboxes.any { it.isChecked }
            val allChecked: Boolean = if (childCheckboxes.isEmpty()) checkbox.isChecked else childCheckboxes.all { it.isChecked }
            // On an empty child list the parent follows the group checkbox.
            checkboxState = when {
                // Example: with children [checked, unchecked], allChecked is false and anyChecked
                // is true, so the state is INDETERMINATE and the parent is unchecked but shows the
                // checkbox_selected_all drawable.
                allChecked -> CheckboxState.SELECTED_ENABLE
                anyChecked -> CheckboxState.INDETERMINATE
                else -> CheckboxState.UNSELECTED_ENABLE
            }
            parent.isChecked = checkboxState == CheckboxState.SELECTED_ENABLE
            parent.buttonDrawable = if (checkboxState == CheckboxState.SELECTED_ENABLE) ContextCompat.getDrawable(context, R.drawable.checkbox_selected) else if (checkboxState == CheckboxState.INDETERMINATE) ContextCompat.getDrawable(context, R.drawable.checkbox_selected_all) else ContextCompat.getDrawable(context, R.drawable.checkbox_unselected)
        }
    }

    // При изменении родительского чекбокса устанавливаем состояние детей
    private fun setChildrenChecked(isChecked: Boolean) {
        // Because every child is forced to the same value, the result is SELECTED_ENABLE or
        // UNSELECTED_ENABLE, never INDETERMINATE; with no children all() is true, so the state
        // becomes SELECTED_ENABLE until updateParentFromChildren recomputes it.
        childCheckboxes.forEach { it.isChecked = isChecked }
        val allChecked: Boolean = childCheckboxes.all { it.isChecked }
        val anyChecked: Boolean = childCheckboxes.any { it.isChecked }
        checkboxState = when {
            allChecked -> CheckboxState.SELECTED_ENABLE
            anyChecked -> CheckboxState.INDETERMINATE
            else -> CheckboxState.UNSELECTED_ENABLE
        }
    }

    /**
     * Redraws the parent from the stored checkboxState without looking at the children.
     */
    private fun refreshParentCheckbox() {
        // Обновляем родительский чекбокс только если он установлен
        parentCheckbox?.let { parent ->
            parent.isChecked = checkboxState == CheckboxState.SELECTED_ENABLE
            parent.buttonDrawable =
                if (checkboxState == CheckboxState.SELECTED_ENABLE) {
                    ContextCompat.getDrawable(context, R.drawable.checkbox_selected)
                } else if (checkboxState == CheckboxState.INDETERMINATE) {
                    ContextCompat.getDrawable(context, R.drawable.checkbox_selected_all)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.checkbox_unselected)
                }
        }
    }

    /**
     * The child is not checked for duplicates. The parent is recomputed from all children,
     * including the new one.
     */
    fun addChildCheckbox(childCheckbox: MaterialCheckBox) {
        childCheckboxes.add(childCheckbox)
        // Обновляем родительский чекбокс при добавлении ребенка
        updateParentFromChildren()
    }

    fun setCheckboxChecked(checked: Boolean) {
        checkbox.isChecked = checked
    }

    /**
     * The enabled flag is the inverse of the argument.
     */
    fun setCheckboxDisabled(isDisabled: Boolean) {
        checkbox.isEnabled = !isDisabled
    }

    fun setCheckboxType(checkboxType: CheckboxShape) {
        val type = when (checkboxType) {
            CheckboxShape.ROUND -> R.drawable.checkbox_rounded
            CheckboxShape.SQUARE -> R.drawable.checkbox
        }
        // Only the background is replaced; the checkbox's button drawable stays as it is.
        checkbox.background = ContextCompat.getDrawable(context, type)
    }

    fun setOnCheckedChangeListener(listener: (Boolean, String) -> Unit) {
        // A click listener rather than a checked-change listener is used, so setCheckboxChecked
        // changes the box without firing the callback or updating the children.
        checkbox.setOnClickListener {
            onCheckboxClicked(
                listener, this, it
            )
        }
    }

    companion object {
        fun onCheckboxClicked(onChecked: (Boolean, String) -> Unit, view: CheckboxGroupView, self: View) {
            notifyCheckChanged(onChecked, view, self)
        }

        private fun notifyCheckChanged(onChecked: (Boolean, String) -> Unit, view: CheckboxGroupView, self: View) {
            // The order matters: the callback sees the new state first, then the children are
            // overwritten, then the parent is recomputed from them.
            onChecked(view.checkbox.isChecked, view.valueCheckbox)
            view.setChildrenChecked(view.checkbox.isChecked)
            view.updateParentFromChildren()
        }
    }

    fun setParentCheckbox(parentCheckbox: MaterialCheckBox) {
        // Replaces any earlier parent and draws it from the current checkboxState.
        this.parentCheckbox = parentCheckbox
        refreshParentCheckbox()
    }
}
