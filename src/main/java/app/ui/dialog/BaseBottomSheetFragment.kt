package app.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets: a material bottom-sheet dialog fragment that each sheet themes. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
