package app.sdk.inapp.engine.model.action

import com.sdk.inapp.model.actions.ViewHolderState

/** An action carrying what the user chose (a rating's description, a text ...). */
class ContentAction(var content: String) : ViewHolderState {
    override fun toString(): String = "ContentAction(content=$content)"
}
