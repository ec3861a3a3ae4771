/*
 * Exposes the injected activity context as a KeyboardHider; construction throws ClassCastException
 * if the activity isn't one.
 */
package app.ui.components

import android.content.Context
import app.ui.listener.KeyboardHider
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class HolderProvider @Inject constructor(
    @ActivityContext
    context : Context
){
    val holder = (context as KeyboardHider)
}
