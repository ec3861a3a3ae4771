/*
 * Acts as a pass-through screen: on creation it reads the CashoutType from its navigation
 * arguments and navigates straight to that type's actionId.
 */
package app.cashout.starter

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.di.core.cache.AuthCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashoutStarterFragment : BasePaymentFragment(R.layout.user_starter) {

    @Inject
    lateinit var cacheAuth: AuthCache

    private val args: CashoutArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back stack entries above homeFragment are popped and homeFragment itself stays, since
        // inclusive is false.
        val navOption = NavOptions.Builder()
            .setPopUpTo(R.id.homeFragment, false)
            .build()
        findNavController().navigate(args.cashoutType.actionId, navOption)
    }
}
