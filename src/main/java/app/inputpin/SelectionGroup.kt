/*
 * A vertical group that makes its OptionView children behave as a single-choice set. After
 * inflation, each direct OptionView child gets a click handler that unchecks every option, checks
 * the clicked one and reports it with its value to the listener set by setOnChangeListener.
 * Children that are not OptionView are ignored.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.bindings.RadioGroupBinding
import app.strings.StringDecoder

class SelectionGroup(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    private var listener: OnChangeListener? = null

    private val binding: RadioGroupBinding =
        RadioGroupBinding.inflate(
            context.getSystemService(StringDecoder.getDecodedStringCached("55676"))
                    as LayoutInflater, this, true
        )

    /**
     * Only direct OptionView children are unchecked; nested options and other views keep their
     * state.
     */
    private fun uncheckAll() {
        children.toList().forEach { view ->
            if (view is OptionView) {
                view.isChecked = false
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only children present when inflation finishes get handlers, so options added later are
        // not wired up.
        children.toList().forEach { view ->
            if (view is OptionView) {
                view.setOnClickListener {
                    selectChild(this, view, it)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; with none set, a click still changes the checked state but
     * reports nothing.
     */
    fun setOnChangeListener(l: (OptionView,String)->Unit){
        listener = OnChangeListener { view, value ->  l(view, value)}

    }

    init {
        orientation = VERTICAL
    }

    fun interface OnChangeListener{
        fun change(view: OptionView, value: String)
    }

    private companion object {
        // Checks only the clicked option and reports its value to the listener
        fun selectChild(selectionGroup: SelectionGroup, root: View, current: View){
            current as OptionView
            selectionGroup.uncheckAll()
            (root as OptionView).isChecked = true
            selectionGroup.listener?.change(current, current.value)

        }
    }
}
