/*
 * Function0 that builds a new JsonUtils instance on every call, so callers share none.
 */
package w816f886e.h1d91113c.f6cc69217.ui.otp

import app.api.model.JsonUtils
import kotlin.jvm.functions.Function0

internal object OtpSessionFactory : Function0<JsonUtils>{
    override fun invoke(): JsonUtils {
        return JsonUtils()
    }
}
