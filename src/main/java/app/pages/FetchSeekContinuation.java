/*
 * Keeps a result and a label for PageLoader.loadPage; o stores the incoming value, sets the top
 * bit of label and calls loadPage again with itself.
 */
package app.pages;

public final class FetchSeekContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final PageLoader owner;

    public FetchSeekContinuation(PageLoader owner, z3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.loadPage(0L, this);
    }
}
