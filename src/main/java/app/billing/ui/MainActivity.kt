/*
 * Hosts the app's fragments in one activity. It inflates its layout by hand, binds the fragment
 * container into FragmentHostBinding, shows that root and hides the action bar. Each lifecycle
 * callback here notifies ActivityLifecycleHooks before calling the superclass.
 */
package app.billing.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.R
import app.bootstrap.ActivityLifecycleHooks
import unnamed.FragmentHostBinding
import app.strings.StringDecoder

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleHooks.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        val new_root = layoutInflater.inflate(R.layout.jaldezo_sdk_user_main_activity, null, false)
        // If the inflated layout has no view with this id, it fails at once with a message that
        // ends in that id's resource name.
        val container = ViewBindings.findChildViewById<FragmentContainerView>(new_root, R.id.mainFragmentContainer)
            ?: throw NullPointerException((StringDecoder.getDecodedStringCached("59464") + new_root.getResources().getResourceName(R.id.mainFragmentContainer)))
        val hostBinding =
            FragmentHostBinding((new_root as FrameLayout), container)

        setContentView(hostBinding.root)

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
