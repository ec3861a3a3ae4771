package inapp.template.model

/** One card of a template: its id, its type and the widgets it shows. */
internal class Card(val id: Int, val type: String, val widgets: List<WidgetProperties>)
