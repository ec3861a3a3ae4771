/*
 * Guards show with a flag, so a second show before onDismiss is ignored. onDismiss clears the flag
 * so the sheet can open again.
 */
package app.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseDialogFragment : BottomSheetDialogFragment() {

    private var isShowing = false

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShowing) {
            super.show(manager, tag)
            isShowing = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }
}
