/*
 * Holds a biller list response and reports its failure flag and error details through the
 * ApiResponse interface.
 */
package app.payment.model4

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * An instance built without a failure value counts as failed because the default is true, and
 * errors and listBiller stay null when not given.
 */
data class BillerResponse(@field:Json(name = "failure")
                          val failure:Boolean = true,
                          @field:Json(name = "errors")
                          val errors:List<ErrorDetail>?=null,
                          @field:Json(name = "listBiller")
                          val listBiller: List<Product3>? =null
):ApiResponse{
    override fun apiErrors(): List<ErrorDetail>? {
        return errors
    }

    override fun isFailure(): Boolean {
        return failure
    }
}
