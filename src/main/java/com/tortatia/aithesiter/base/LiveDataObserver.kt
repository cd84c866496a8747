package com.tortatia.aithesiter.base

import androidx.lifecycle.Observer

/**
 * Forwards each LiveData value to fn. kind names the caller's family of callbacks (0 activity,
 * 1 fragment, 2-4 result screens); the value is handed on the same way for each.
 */
class LiveDataObserver(private val fn: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fn(value)
    }
}
