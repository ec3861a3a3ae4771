/*
 * Groups a text style's name, size and ColorValue into one comparable value.
 */
package ads.nativecampaign.model

data class TextStyle(
    val name : String,
    val size : Float,
    val color : ColorValue) {
    override fun toString(): String {
        // The color part comes from ColorValue's own toString.
        return app.strings.StringDecoder.getDecodedStringCached("86050") + name + app.strings.StringDecoder.getDecodedStringCached("86051") + size + app.strings.StringDecoder.getDecodedStringCached("86052") + color + ")"
    }
}
