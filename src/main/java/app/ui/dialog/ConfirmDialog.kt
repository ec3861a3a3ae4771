/*
 * Shows a bottom-sheet confirmation with a title, a message and two buttons, and builds a new
 * binding and dialog on every show call. show fills in the texts and routes each button to a
 * private dismiss helper, then setupDialog creates the dialog, stores it in dlg and displays it.
 * The helpers close whatever dlg holds and then run the caller's callback.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.di.R
import app.ui.binding.DlgSheetInfoConfirmationBinding
import app.di.common.ui.setVisibleOrGone

class ConfirmDialog @Inject constructor(){

    private lateinit var binding : DlgSheetInfoConfirmationBinding
    private var dlg : BottomSheetDialog? = null


    fun show(context: Context, title : String, message : String, btnFirstTitle: String, btnSecondTitle : String,
             onBtnFirstClick:() -> Unit , onDialogCancel: (() -> Unit)? = null ){
        binding = DlgSheetInfoConfirmationBinding.inflate(LayoutInflater.from(context)).apply {
            this.title.setText(title)
            this.title.setVisibleOrGone(true)
            labelMsg.setText(message)
            btnConfirm.setText(btnFirstTitle)
            btnSecondary.setText(btnSecondTitle)

            //setup internal callbacks
            btnSecondary.setOnClickListener {
                // The secondary button hides and dismisses the sheet, then runs onDialogCancel if
                // one was given. A plain dismiss does not fire the cancel listener, so the
                // callback runs once on this path.
                dismissOnSecondary(onDialogCancel)
            }

            btnConfirm.setOnClickListener {
                dismissOnConfirm(onBtnFirstClick)
            }
        }
        setupDialog(context,binding.root,onDialogCancel)
    }

    private fun dismissOnSecondary( on_cancelled: (() -> Unit)?){
        dlg?.hide()
        dlg?.dismiss()
        on_cancelled?.invoke()
    }

    private fun dismissOnConfirm( on_confirmed: () -> Unit){
        dlg?.hide()
        dlg?.dismiss()
        on_confirmed.invoke()
    }

    private fun setupDialog(context:Context, content : View, on_cancelled: (() -> Unit)?){
        dlg = BottomSheetDialog(context,R.style.BottomSheetDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            // Outside touches cannot close the sheet, so a back press is the only way to cancel it
            // without a button.
            setCanceledOnTouchOutside(false)
        }
        // The cancel listener fires only on a real cancel, such as a back press, so onDialogCancel
        // is not called twice when the secondary button dismisses.
        if (on_cancelled != null) dlg?.setOnCancelListener { on_cancelled() }
        dlg?.show()
    }
}
