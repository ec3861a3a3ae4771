/*
 * As soon as the fragment is created, it sends the user on to the recurring bills destination. It
 * first builds navigation options that clear the back stack above the home destination, so
 * pressing back from recurring bills returns home.
 */
package ui.recurringbill

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecurringBillStarterFragment : HiltBaseFragment(R.layout.user_starter){
    @Inject
    lateinit var dataConvert : JsonConverter
    @Inject
    lateinit var cacheAuth: AuthCache
    @Inject
    lateinit var dlgWait: WaitDialog

    // Goes straight on to the recurring bills screen, popping the back stack up to home
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = findNavController()
        // With inclusive set to false, entries above homeFragment are popped, but homeFragment
        // itself stays on the stack.
        val navOption = NavOptions.Builder()
            .setPopUpTo(R.id.homeFragment, false).build()

        // The options from the builder above are applied to this single navigation call only.
        controller.navigate(FifNavActions.actToRecurringBills(), navOption)
    }
}
