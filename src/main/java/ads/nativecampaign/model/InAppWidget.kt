package ads.nativecampaign.model

import com.sdk.inapp.internal.model.TextComponent
import com.sdk.inapp.internal.model.WidgetHolder
import com.sdk.inapp.internal.model.enums.Orientation
import com.sdk.inapp.internal.model.enums.ViewType
import com.sdk.inapp.internal.model.style.InAppStyle
import com.sdk.inapp.internal.model.style.NextFocusNavigation
import com.sdk.inapp.model.actions.ViewHolderState

/** One leaf of an in-app's view tree (text, image, button, rating ...), its content and actions. */
class InAppWidget(
    val id: Int,
    val viewType: ViewType,
    val component: TextComponent,
    val actions: List<ViewHolderState>?,
    val nextFocusNavigation: NextFocusNavigation? = null,
) {
    override fun toString(): String = "InAppWidget(id=$id, viewType=$viewType, component=$component)"
}

/** A box of the view tree: its children are laid out along [orientation]. */
class InAppContainer(
    val id: Int,
    @JvmField val style: InAppStyle,
    @JvmField val orientation: Orientation,
    @JvmField val widgets: List<WidgetHolder>,
) {
    override fun toString(): String = "InAppContainer(id=$id, orientation=$orientation, widgets=${widgets.size})"
}

/** Margins around a view, each a percentage of the parent's size. */
data class Margin(
    @JvmField val left: Double,
    @JvmField val right: Double,
    @JvmField val top: Double,
    @JvmField val bottom: Double,
)

/** What the view is built for: the parent's size in pixels and the status bar's height. */
class ViewCreationMeta(val parentDimensions: app.model.EngineContext, val statusBarHeight: Int)

/** A pending auto-dismiss of [campaignId]: the exact runnable posted, kept to remove it again. */
data class AutoDismissEntry(val campaignId: String, val dismissRunnable: Runnable)
