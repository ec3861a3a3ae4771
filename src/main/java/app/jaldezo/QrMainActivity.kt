/*
 * Shows a fragment container as the activity's whole screen with the action bar hidden. Create,
 * pause and resume are each passed to ActivityLifecycleHooks before the superclass runs.
 */
package app.jaldezo

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.bootstrap.ActivityLifecycleHooks
import app.strings.StringDecoder
import unnamed.FragmentContainerBinding

class QrMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook is called before super.onCreate, so it runs before the superclass handles
        // savedInstanceState.
        ActivityLifecycleHooks.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.jaldezo_sdk_qr_main_activity, null, false)
        val containerId = R.id.mainFragmentContainer
        // The layout must hold a FragmentContainerView with this id. Otherwise the lookup returns
        // null and onCreate throws an exception that includes the resource's name.
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, containerId)
        if (container == null) {
            val resourceName = view.resources.getResourceName(containerId)
            throw NullPointerException(StringDecoder.decode("53569") + resourceName)
        }
        // The cast needs the inflated root to be a FrameLayout, or it throws ClassCastException.
        val binding = FragmentContainerBinding(view as FrameLayout, container)
        setContentView(binding.root)

        supportActionBar?.hide()
    }

    override fun onPause() {
        ActivityLifecycleHooks.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityLifecycleHooks.onResume(this)
        super.onResume()
    }
}
