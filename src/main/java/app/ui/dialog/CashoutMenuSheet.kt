package app.ui.dialog

import javax.inject.Inject

/**
 * The cash-out menu sheet that the home screen holds (HomeFragmentMembersInjector hands it in).
 * Nothing calls a member of it, so it has none beyond the bottom sheet it is.
 */
class CashoutMenuSheet @Inject constructor() : BaseBottomSheetFragment()
