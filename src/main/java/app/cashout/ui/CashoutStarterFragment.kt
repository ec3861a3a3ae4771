/*
 * Acts as a pass-through screen that moves on as soon as it is created. It reads the cashout type
 * from its navigation arguments and navigates to that type's destination, with home kept as the
 * back-stack floor.
 */
package app.cashout.ui

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.R
import app.di.core.cache.AuthCache
import app.strings.StringLookup

@AndroidEntryPoint
class CashoutStarterFragment : ComponentFragment(R.layout.user_starter) {

    /**
     * On first access, the arguments are parsed through CashoutStarterFragmentArgs.fromBundle. A
     * fragment with no arguments bundle throws IllegalStateException instead.
     */
    private val args by NavArgsLazy(CashoutStarterFragmentArgs::class) {
        arguments ?: throw IllegalStateException(
            StringLookup.getDecodedStringCached("35889") + this +
                StringLookup.getDecodedStringCached("35890")
        )
    }

    @Inject
    lateinit var cacheAuth: AuthCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward straight to the screen of the chosen cashout type, keeping home on the back stack
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.homeFragment, false)
            .build()

        val actionId = args.cashoutType.actionId

        // The action id is used directly with null arguments, so the target screen receives
        // nothing from here.
        findNavController().navigate(actionId, null, navOptions)
    }

}
