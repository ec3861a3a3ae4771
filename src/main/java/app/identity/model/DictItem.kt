/*
 * A dictionary entry with id, names, value, type, sort order, status and a RelationInfo in extend.
 */
package app.identity.model

import app.ui.loanapplication.RelationInfo

data class DictItem(
    val id:Int,
    val name: String,
    val nameEn: String,
    val value: String,
    val type: String,
    val sort: Int,
    val status: String,
    val extend: RelationInfo
)
