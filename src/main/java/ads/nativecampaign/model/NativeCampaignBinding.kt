/*
 * Pairs a ContainerCampaign payload with a View and holds both unchanged.
 */
package ads.nativecampaign.model

import android.view.View

class NativeCampaignBinding(val nativeCampaignPayload: ads.nativecampaign.model.ContainerCampaign, val view : View) {
}
