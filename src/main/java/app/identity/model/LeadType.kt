package app.identity.model

/** Which partner web page a lead asks for. */
enum class LeadType {
    LOGIN,
    TNC
}
