/*
 * Lays out a list of ListItemView children that act as one choice group, with the mode read once
 * from the ApListGroup XML attributes at construction. onFinishInflate attaches click handlers to
 * each item child. In radio button mode, a click clears every item and then checks the clicked
 * one. In any other mode, a click flips only that item. After each item click, any registered
 * listener gets the item and its value.
 */
package app.inputpin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import app.resources.R
import app.bindings.ListGroupBinding
import app.resources.styles.ListGroupMode
import app.strings.StringDecoder

class ListGroupView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs){

    var binding: ListGroupBinding
    private val listGroup: MutableList<ListItemView> = mutableListOf()
    private val listGroupMode: ListGroupMode
    private var listener: ListGroupChangeListener? = null
    val value:String

    init {
        value =StringDecoder.getDecodedStringCached("54810")
        binding = ListGroupBinding.inflate(
            context.getSystemService(StringDecoder.getDecodedStringCached("54811")) as LayoutInflater,
            this,
            true
        )

        val a =  context.obtainStyledAttributes(attrs, R.styleable.ApListGroup, 0, 0)
        // If the attribute is absent, this returns the RADIO_BUTTON ordinal.
        val modeIndex = a.getInt(R.styleable.ApListGroup_listGroupMode, ListGroupMode.RADIO_BUTTON.ordinal)
        // Out-of-range attribute values fall back to radio button mode
        listGroupMode = ListGroupMode.values().getOrElse(modeIndex) { ListGroupMode.RADIO_BUTTON }
        a.recycle()
    }

    interface ListGroupChangeListener {
        fun change(view: ListItemView, value: String)
    }

    /**
     * Clears the checked flag on every ListItemView child and leaves other child views alone.
     */
    private fun resetList() {
        this.children.toList().filterIsInstance<ListItemView>().forEach {
            it.listRadioBtnChecked = false
        }
    }

    /**
     * Only children that exist when inflation finishes get handlers, so items added later never
     * react to clicks.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.children.toList().forEach {
            if (it is ListItemView) {
               it.setOnListClickListener { item, _ ->
                   if(listGroupMode == ListGroupMode.RADIO_BUTTON){
                       resetList()
                       item.listRadioBtnChecked = true
                   }else {
                       item.listRadioBtnChecked = !item.listRadioBtnChecked
                   }
                   // This runs after the checked state has changed, so the listener sees the new
                   // state.
                   listener?.change(it, it.value)
               }

                // The inner radio button always behaves exclusively, whatever the group mode is.
                it.setOnRadioButtonClickListener { option, _ -> resetList()
                    option.isChecked = true
                    it.listRadioBtnChecked = option.isChecked
                }
            }
        }
    }
}
