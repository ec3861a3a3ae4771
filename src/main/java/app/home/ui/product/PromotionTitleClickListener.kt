/*
 * Holds the adapter, the bound card and the position from onBindViewHolder, and passes them with
 * the clicked view to PromotionAdapter.onPromotionTitleClick when the title is tapped.
 */
package app.home.ui.product

import android.view.View

import app.ui.account.profile.WidgetCard

class PromotionTitleClickListener(
    private val adapter: PromotionAdapter,
    private val item: WidgetCard,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        PromotionAdapter.onPromotionTitleClick(
            adapter,
            item,
            position,
            view
        )
    }
}
