package lambdas

/** A lazy grid's key of the item at an index of [items], by [keyFunction] (the index if none). */
class KeyByIndex(private val keyFunction: (Any?) -> Any?, val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFunction(items[index]) ?: index
}
