/*
 * Holds a small suspendable step. j makes a fresh copy through l, which stores the scope argument
 * in result, then runs o on that copy with t3.w_2.a. o calls b() on the stored target only when
 * keepAlive is false, passes any Throwable from that call to t3.a.b, and returns t3.w_2.a.
 */
package app.movie.tasks;

public final class CleanupSuspendLambda extends z3.i_2 implements F3.e_2 {
    public Object result;
    public final boolean $keepAlive;
    public final e0.o_2 $this_cleanup;

    public CleanupSuspendLambda(boolean keepAlive, e0.o_2 target, x3.d_2 continuation) {
        super(2, continuation);
        this.$keepAlive = keepAlive;
        this.$this_cleanup = target;
    }

    @Override
    public final x3.d_2 l(Object value, x3.d_2 continuation) {
        // Each call gets its own instance, so result is never shared between two runs.
        CleanupSuspendLambda cleanupSuspendLambda = new CleanupSuspendLambda(this.$keepAlive, this.$this_cleanup, continuation);
        cleanupSuspendLambda.result = value;
        return cleanupSuspendLambda;
    }

    @Override // F3.e_2
    public final Object j(Object scope, Object continuation) {
        return ((CleanupSuspendLambda) l((P3.B_2) scope, (x3.d_2) continuation)).o(t3.w_2.a);
    }

    @Override
    public final Object o(Object state) {
        t3.a.e(state);
        P3.B_2 scope = (P3.B_2) this.result;
        // With keepAlive true, the target is left untouched and the step only returns.
        if (!this.$keepAlive) {
            try {
                this.$this_cleanup.b();
            } catch (Throwable th) {
                t3.a.b(th);
            }
        }
        return t3.w_2.a;
    }
}
