package com.sdk.inapp.internal.model.actions

import com.sdk.inapp.model.actions.ViewHolderState

/** A button's action: the actions it runs, in order. */
class ButtonAction(val actions: List<ViewHolderState>) : ViewHolderState {
    override fun toString(): String = "ButtonAction(actions=$actions)"
}
