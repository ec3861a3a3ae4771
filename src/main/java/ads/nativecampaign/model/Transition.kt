/*
 * Pairs integer entry and exit values as a data class.
 */
package ads.nativecampaign.model

data class Transition(
    val entry: Int,
    val exit: Int

) {
    override fun toString(): String {
        // Interleaves cached decoded fragments with entry and exit.
        return app.strings.StringDecoder.getDecodedStringCached("85496") + entry + app.strings.StringDecoder.getDecodedStringCached("85497") + exit + ")"
    }
}
