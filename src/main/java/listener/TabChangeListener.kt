package listener

import callback.ViewCallbacks

/**
 * Listener of MainBottomTabView. The tab view reads its owner (the MainActivity whose pager it
 * switches) through ViewCallbacks.
 */
interface TabChangeListener : ViewCallbacks
