/*
 * Wraps MitalorVoucherDetailInfoBinding.bind as a singleton (View) -> binding function value.
 */
package app.mitalor.ui.voucherdetail

import android.view.View
import app.ui.binding.MitalorVoucherDetailInfoBinding

internal object VoucherDetailInfoBindingFunction : (View) -> MitalorVoucherDetailInfoBinding {
  override fun invoke(p1: View): MitalorVoucherDetailInfoBinding = MitalorVoucherDetailInfoBinding.bind(p1)
}
