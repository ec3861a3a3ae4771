package app.fragments

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets Hilt inject dependencies into this fragment.
 */
@AndroidEntryPoint
class EntryPointFragment :BaseNavHostFragment() {
    @Inject lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The nav host's screens are made by the app's factory, also when they are restored.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }
}
