package ui.voucher

import app.api.model.JsonUtils

/** Factory lambda for JsonUtils. */
internal object RepositoryFactoryLambda : () -> JsonUtils {
    /**
     * Each call creates a new JsonUtils; no instance is cached or shared.
     */
    override fun invoke(): JsonUtils = JsonUtils()
}
