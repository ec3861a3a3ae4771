package app.identity.model

// Bundel satu grup dictionary
data class DictionaryGroup(
    val type: String,
    val dicts: List<DictItem>
)
