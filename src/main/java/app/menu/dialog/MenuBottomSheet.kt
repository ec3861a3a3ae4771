/*
 * Shows a bottom sheet with a menu item's name, its children in a MenuAdapter and an optional
 * reminder component. show must run first: it builds the adapter, stores the item and, only for a
 * HomeActivity context, displays the sheet under a time-stamped tag. onCreateView then binds the
 * layout, attaches the listeners and fills the views. Both menu presses and reminder presses are
 * forwarded to the OnMenuActionListener given to setOnItemClickListener.
 */
package app.menu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.di.HomeActivity
import app.di.R
import app.banner.adapter.MenuAdapter
import app.config.injection.MenuItem
import app.network.di.ConfigurationManager
import app.strings.StringLookup
import app.ui.binding.DlgMenuBinding
import app.ui.dialog.BaseBottomSheetFragment

class MenuBottomSheet @Inject constructor(
    private val context: Context?,
    private val remoteConfig: ConfigurationManager?
) : BaseBottomSheetFragment() {

    /** The system re-creates a shown sheet through this constructor; having no menu item, that sheet closes. */
    constructor() : this(null, null)

    /**
     * This is assigned only when show actually displays the sheet, so reading it before then
     * throws.
     */
    lateinit var currentTag: String
    lateinit var adapter: MenuAdapter

    private lateinit var binding: DlgMenuBinding
    private lateinit var menuItem: MenuItem
    private var onItemClickListener: OnMenuActionListener? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.dlg_menu, container, false)

        binding = DlgMenuBinding.bind(view)
        // Only menuItem is checked, because show assigns adapter first, so an initialized menuItem
        // implies an initialized adapter. Returning here keeps the two init methods from touching
        // unset lateinit fields.
        if (!::menuItem.isInitialized) return view.also { dismiss() }

        initEventListener()
        initComponent()

        return view
    }

    fun initEventListener() {
        // onItemClickListener is read at press time, so a listener set after showing still works.
        // While it is null, presses do nothing.
        adapter.setOnItemClickListener(object : MenuAdapter.MenuItemClickListener {
            override fun onMenuPressed(menu: MenuItem) {
                onItemClickListener?.onMenuPressed(menu)
            }
        })

        binding.componentRecurring.setOnClickListener {
            onItemClickListener?.onBillerReminderPressed()
        }
    }

    fun initComponent() {
        binding.tvTitle.text = menuItem.name

        // GONE also removes the component's space from the layout, unlike INVISIBLE.
        binding.componentRecurring.visibility = if (menuItem.showReminder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.componentMenu.setAdapter(adapter)


        binding.componentRecurring.setupSmall(
            getString(R.string.other_title_recurring),
            getString(R.string.other_fill_text_recurring),
            R.drawable.ic_kelola_tagihan_new
        )
    }

    fun setOnItemClickListener(listener: OnMenuActionListener) {
        onItemClickListener = listener
    }

    /**
     * Call this before the sheet is displayed, because onCreateView reads adapter and menuItem and
     * only this method assigns them. The sheet is shown only when context is a HomeActivity and it
     * is not added already. For any other context the state is set but nothing appears.
     */
    fun show(menu: MenuItem) {
        // Both `!!` throw NullPointerException on an instance built with the no-arg constructor,
        // so only injected instances may call show.
        this.adapter = MenuAdapter(context!!, remoteConfig!!).also {
            it.loadData(menu.children)
        }

        // This is assigned after adapter to keep the invariant relied on in onCreateView.
        this.menuItem = menu

        if (context is HomeActivity && !isAdded) {
            // The time suffix gives each show call its own tag. showNow commits the fragment
            // transaction immediately instead of scheduling it.
            this.currentTag = StringLookup.decode("45917") + System.currentTimeMillis()
            showNow(context.supportFragmentManager, currentTag)
        }
    }

    interface OnMenuActionListener {
        fun onMenuPressed(menu: MenuItem)

        fun onBillerReminderPressed()
    }
}
