/*
 * Returns a newly constructed JsonUtils instance each time it is invoked as a function.
 */
package app.qris.ui.confirm

import app.api.model.JsonUtils

internal object DefaultModelProvider : (() -> JsonUtils) {
    override fun invoke(): JsonUtils {
        return JsonUtils()
    }
}
