package app.campaign.tracking.model

import org.json.JSONObject

/**
 * One event of a campaign's trigger graph. Nodes compare by identity: the graph links the same
 * node from several leaves, and its match flag changes while it sits in sets.
 */
class CampaignNode(
    val eventName: String,
    val eventAttribute: JSONObject?,
    val eventType: EventExecutionState,
    val nextNodes: MutableSet<CampaignNode>,
    val nodeType: NodeType,
    var hasNodeMatched: Boolean
) {
    override fun toString(): String =
        "CampaignNode(eventName=$eventName, eventAttribute=$eventAttribute, eventType=$eventType, " +
            "nodeType=$nodeType, hasNodeMatched=$hasNodeMatched, nextNodes=${nextNodes.size})"
}
