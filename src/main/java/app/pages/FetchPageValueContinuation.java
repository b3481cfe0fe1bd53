/*
 * Keeps a value, label, position and source for PageSourceImpl.fetchPage; o stores the incoming
 * value, sets the top bit of label and calls fetchPage again, passing itself and position 0.
 */
package app.pages;

public final class FetchPageValueContinuation extends z3.c_2 {
    public long position;
    public Object value;
    public int label;
    public final PageSourceImpl owner;
    public PageSourceImpl source;

    public FetchPageValueContinuation(PageSourceImpl owner, z3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.fetchPage(0L, this);
    }
}
