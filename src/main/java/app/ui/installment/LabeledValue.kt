package app.ui.installment

// 文件: app/ui/installment/LabeledValue.kt
data class LabeledValue(
    val type: Int = 0,
    val title: String,
    val value: String
)
