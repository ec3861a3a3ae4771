/*
 * Forwards key events from a View to onKeyEvent, together with the four objects captured at
 * construction.
 */
package app.inapp.engine.view

import ads.nativecampaign.model.ContainerCampaign
import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.model.SdkInstance

class KeyEventListener(
    private val presenter: SdkInstance,
    private val action: ContainerCampaign,
    private val context: Context,
    private val targetView: View
) : View.OnKeyListener {

    /**
     * onKeyEvent's result decides whether Android treats the key event as consumed.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        onKeyEvent(presenter, action, context, targetView, v, keyCode, event)
}
