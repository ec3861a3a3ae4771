/*
 * Presents the delegate list in reverse order as a read-only view. Reads and size go straight to
 * the delegate, so later changes to it show through. The list iterator wraps a delegate iterator
 * and swaps its directions, so next steps the delegate backward.
 */
package kotlin.collections

private open class ReversedListReadOnly<T>(private val delegate: List<T>) : AbstractList<T>() {
    override fun get(index: Int): T = delegate[reverseElementIndex(index)]

    override val size: Int get() = delegate.size

    override fun iterator(): Iterator<T> = listIterator(0)

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> {
        return object : ListIterator<T> {
            /**
             * Each forward step below calls previous on this delegate iterator, and each backward
             * step calls next.
             */
            val delegateIterator = delegate.listIterator(reversePositionIndex(index))

            override fun hasNext(): Boolean = delegateIterator.hasPrevious()

            override fun next(): T = delegateIterator.previous()

            override fun hasPrevious(): Boolean = delegateIterator.hasNext()

            override fun previous(): T = delegateIterator.next()

            override fun nextIndex(): Int = reverseIteratorIndex(delegateIterator.previousIndex())

            override fun previousIndex(): Int = reverseIteratorIndex(delegateIterator.nextIndex())
        }
    }
}
