package app.auth.model

/** The product whose user agreement is asked for, sent by its name. */
data class AgreementProduct(val name: String) {
    override fun toString() = name
}
