/*
 * Immutable value of four integer edge offsets, with equality, hashing and copy supplied by the
 * data class.
 */
package ads.nativecampaign.model

data class Insets2(
    @JvmField val left: Int,
    @JvmField val right: Int,
    @JvmField val top: Int,
    @JvmField val bottom: Int
) {
    override fun toString(): String {
        // Alternates cached decoded fragments with the four fields in the order left, right, top,
        // bottom, then closes with ")".
        return app.strings.StringDecoder.getDecodedStringCached("87401") + left + app.strings.StringDecoder.getDecodedStringCached("87402") + right + app.strings.StringDecoder.getDecodedStringCached("87403") + top + app.strings.StringDecoder.getDecodedStringCached("87404") + bottom + ")"
    }
}
