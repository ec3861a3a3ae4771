package app.ui.loanapplication

/**
 * The lead a partner login resumes: its auth code, id and state, and the web page (url) of the step
 * the lead stopped at, when that step is a page.
 */
data class LeadAuthResponse(
    val authCode: String,
    val leadsId: Int,
    val state: String,
    val url: String,
)
