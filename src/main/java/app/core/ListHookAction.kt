package app.core

/** A hook action of the given kind that works on the given list of items. */
data class ListHookAction(val kind: Int, val items: List<*>)
