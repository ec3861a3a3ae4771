package com.sdk.inapp.model.actions

/** An action a widget of an in-app runs when clicked. */
interface ViewHolderState

/** Closes the in-app. */
object DismissAction : ViewHolderState {
    override fun toString(): String = "DismissAction"
}
