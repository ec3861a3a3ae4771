/*
 * Calls hide, not dismiss, on the fragment's dlgSheetInfo dialog when invoked.
 */
package home.ui

private class HideSheetInfoLambda(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeFragment.dlgSheetInfo.hide()
    }
}
