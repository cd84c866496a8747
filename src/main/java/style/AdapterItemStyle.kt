package style

/**
 * Marks an adapter whose rows follow the app's list item style.
 */
interface AdapterItemStyle
