/*
 * Maps the JSON key company_info_enabled to a required Boolean flag with no default.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class CompanyInfoConfig(
	@Json(name = "company_info_enabled") val companyInfoEnabled: Boolean
)
