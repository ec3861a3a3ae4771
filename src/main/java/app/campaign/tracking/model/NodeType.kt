package app.campaign.tracking.model

/** Which part of a campaign's trigger a node belongs to: the primary events or the secondary path. */
enum class NodeType {
    PRIMARY,
    SECONDARY
}
