package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common

import push.notification.handler.listener.PushMessageListener

/** What the push module keeps in memory for one SDK instance: the host app's message listener. */
class InstanceCache {
    @Volatile
    private var messageListener: PushMessageListener? = null

    fun setMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    fun getMessageListener(): PushMessageListener? = messageListener

    /** Timer campaigns to show again until their timer ends (campaign id -> payload and end time). */
    val repostCampaigns: MutableMap<String, Pair<android.os.Bundle, Long>> = java.util.concurrent.ConcurrentHashMap()
}
