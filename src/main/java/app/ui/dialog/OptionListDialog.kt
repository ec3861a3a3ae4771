/*
 * Builds an AlertDialog that lists the given strings through an ArrayAdapter using the
 * dlg_option_item layout. show only creates the dialog and returns it, and the caller has to show
 * it.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ArrayAdapter
import app.di.R
import javax.inject.Inject

class OptionListDialog @Inject constructor() {
    companion object {
        private fun onOptionClick(
            adapter: ArrayAdapter<String>,
            onItemClickListener: (String) -> Unit,
            dialogInterface: DialogInterface,
            position: Int
        ) {
            // The dialog closes before the callback runs. The callback gets the text at the tapped
            // position, which matches the order of options.
            dialogInterface.dismiss()
            onItemClickListener(adapter.getItem(position)!!)
        }
    }


    fun show(
        context: Context,
        options: List<String>,
        onItemClickListener: (String) -> Unit,

        ): AlertDialog {
        val adapter = ArrayAdapter<String>(context, R.layout.dlg_option_item)
        adapter.addAll(options)

        val dialog = AlertDialog.Builder(context)
            .setAdapter(adapter, { di: DialogInterface, position: Int ->
                onOptionClick(
                    adapter,
                    onItemClickListener,
                    di,
                    position
                )
            })
            .create()

        return dialog
    }
}
