/*
 * Adapts a callback on movie ids into a callback on Movie objects: b casts its argument to Movie,
 * passes it to G3.k_2.f with the name it, and forwards that Movie's kpId Long to onMovieId. Every
 * branch, kinds 0 to 6 and the default, runs the same code, so kind does not change the result,
 * which is always w_2.a.
 */
package app.navigation;

import com.fenbezo.kino.data.Movie;

import t3.w_2;

public final class MovieIdCallback implements F3.c_2 {

    public final int kind;

    public final F3.c_2 onMovieId;

    public MovieIdCallback(int kind, F3.c_2 onMovieId) {
        this.kind = kind;
        this.onMovieId = onMovieId;
    }

    /**
     * ScreenRouteContent creates this with kind 0 around its onMovieClick field.
     */
    @Override
    public final Object b(Object it) {
        int kindValue = kind;
        switch (kindValue) {
            // An argument that is not a Movie fails at the cast before onMovieId is called.
            case 0:
                G3.k_2.f((Movie) it, "it");
                Long id = ((Movie) it).kpId;
                onMovieId.b(id);
                return w_2.a;
            case 1:
                G3.k_2.f((Movie) it, "it");
                Long id1 = ((Movie) it).kpId;
                onMovieId.b(id1);
                return w_2.a;
            case 2:
                G3.k_2.f((Movie) it, "it");
                Long id2 = ((Movie) it).kpId;
                onMovieId.b(id2);
                return w_2.a;
            case 3:
                G3.k_2.f((Movie) it, "it");
                Long id3 = ((Movie) it).kpId;
                onMovieId.b(id3);
                return w_2.a;
            case 4:
                G3.k_2.f((Movie) it, "it");
                Long id4 = ((Movie) it).kpId;
                onMovieId.b(id4);
                return w_2.a;
            case 5:
                G3.k_2.f((Movie) it, "it");
                Long id5 = ((Movie) it).kpId;
                onMovieId.b(id5);
                return w_2.a;
            case 6:
                G3.k_2.f((Movie) it, "it");
                Long id6 = ((Movie) it).kpId;
                onMovieId.b(id6);
                return w_2.a;
            default:
                G3.k_2.f((Movie) it, "it");
                Long id7 = ((Movie) it).kpId;
                onMovieId.b(id7);
                return w_2.a;
        }
    }
}
