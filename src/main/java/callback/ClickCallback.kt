package callback

import android.view.View
import com.tortatia.aithesiter.databinding.ActivityLoginCodeBindingImpl

/**
 * Click listener that the data binding of the login screen sets on its clickable views; it hands
 * each click to the binding under this listener's id.
 */
class ClickCallback(private val binding: ActivityLoginCodeBindingImpl, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding._internalCallbackOnClick(id, v)
    }
}
