package common

/** A lazy grid's content type of the item at an index of [items]: null, the default. */
class TypeByIndex(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
