package app.ui.common

/**
 * A lazy list's per-index lambda over [items]: with [key], the key of the item at the index (the
 * item's key by that function); without, its content type (null, the lazy layouts' default).
 */
class ListItemLambda(private val key: ((Any?) -> Any?)?, val kind: Int, private val items: List<*>) : (Int) -> Any? {
    constructor(kind: Int, items: List<*>) : this(null, kind, items)
    constructor(key: (Any?) -> Any?, items: List<*>) : this(key, -1, items)

    override fun invoke(index: Int): Any? = key?.let { it(items[index]) ?: index }
}
