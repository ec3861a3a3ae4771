package app.campaign.model

/** The campaigns a sync returned, each as its payload's key/value pairs. */
class CampaignList(val campaigns: List<Map<String, String>>)
