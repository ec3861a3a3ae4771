/*
 * A singleton function that creates a new JsonUtils on every call.
 */
package app.qris.ui.confirm

import app.api.model.JsonUtils

internal object ViewModelFactoryInitializer : (() -> JsonUtils) {
    override fun invoke(): JsonUtils = JsonUtils()
}
