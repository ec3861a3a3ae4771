/*
 * Holds the adapter, the bound card and the position from onBindViewHolder, and passes them with
 * the clicked view to PromotionAdapter.onPromotionImageClick when the image is tapped.
 */
package app.home.ui.product

import android.view.View

import app.ui.account.profile.WidgetCard

class PromotionImageClickListener(
    private val adapter: PromotionAdapter,
    private val item: WidgetCard,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        PromotionAdapter.onPromotionImageClick(
            adapter,
            item,
            position,
            view
        )
    }
}
