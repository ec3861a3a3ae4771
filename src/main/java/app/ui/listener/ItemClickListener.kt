/*
 * Callback that receives the tapped view together with its item of type T.
 */
package app.ui.listener

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(view: View, data: T)
}
