/*
 * Supplies the empty MutableLiveData that the keyboard listener creates lazily on first use.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import app.jaldezo.widgets.KeyboardState

object LiveDataInitializer : Function0<MutableLiveData<KeyboardState>> {
    override fun invoke() = MutableLiveData<KeyboardState>()
}
