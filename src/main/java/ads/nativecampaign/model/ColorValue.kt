package ads.nativecampaign.model

/** An in-app colour: red, green and blue (0-255) and alpha (0-1). */
data class ColorValue(val red: Int, val green: Int, val blue: Int, val alpha: Float)
