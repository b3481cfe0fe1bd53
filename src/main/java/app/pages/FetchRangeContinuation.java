/*
 * Keeps a value, label, offset, length and source for PageSourceImpl.fetchRange; o stores the
 * incoming value, sets the top bit of label and calls fetchRange again with itself.
 */
package app.pages;

public final class FetchRangeContinuation extends z3.c_2 {
    public long length;
    public Object value;
    public int label;
    public long offset;
    public final PageSourceImpl owner;
    public PageSourceImpl source;

    public FetchRangeContinuation(PageSourceImpl owner, z3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.fetchRange(0L, 0L, this);
    }
}
