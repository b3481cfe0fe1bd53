/*
 * One-argument callback that navigates with navigator and builds the route text from the argument
 * according to kind. Kinds 0 and 3 take a Long id, 1 and 4 a Movie, and 2 and 5 a Genre; any other
 * kind fills a navigate options builder instead. The routes match the patterns NavGraph registers.
 */
package app.navigation;

import I2.H;
import I2.L_2;
import I2.Y_2;

import android.net.Uri;

import androidx.lifecycle.O_2;

import app.kino.catalog.Genre;

import com.fenbezo.kino.data.Movie;

import t3.w_2;

public final class NavigationAction implements F3.c_2 {
    public final H navigator;
    public final int kind;

    public NavigationAction(H navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object b(Object obj) {
        switch (kind) {
            case 0: {
                H.l(navigator, O_2.F("film/", (Long) obj), null, 6);
                return w_2.a;
            }
            case 1: {
                Movie m = (Movie) obj;
                G3.k_2.f(m, "m");
                // Uri.encode escapes title and poster so that characters such as & or ? cannot
                // split the query; a title "A&B" is sent as "A%26B".
                H.l(navigator, O_2.I(new StringBuilder("player/").append(m.kpId).append("?t=").append(Uri.encode(m.getTitle())), "&p=", Uri.encode(m.poster)), null, 6);
                return w_2.a;
            }
            case 2: {
                Genre g = (Genre) obj;
                G3.k_2.f(g, "g");
                // Only the name is encoded; g.id is appended as is.
                H.l(navigator, "catalog?genre=" + g.id + "&name=" + Uri.encode(g.name), null, 6);
                return w_2.a;
            }
            case 3: {
                H.l(navigator, O_2.F("film/", (Long) obj), null, 6);
                return w_2.a;
            }
            case 4: {
                Movie m = (Movie) obj;
                G3.k_2.f(m, "movie");
                H.l(navigator, O_2.I(new StringBuilder("player/").append(m.kpId).append("?t=").append(Uri.encode(m.getTitle())), "&p=", Uri.encode(m.poster)), null, 6);
                return w_2.a;
            }
            case 5: {
                Genre g = (Genre) obj;
                G3.k_2.f(g, "g");
                H.l(navigator, "catalog?genre=" + g.id + "&name=" + Uri.encode(g.name), null, 6);
                return w_2.a;
            }
            default: {
                L_2 builder = (L_2) obj;
                G3.k_2.f(builder, "$this$navigate");
                // Sets d from navigator.f() through I2.f_2.a, sets e to true through a new Y_2,
                // and sets b and c to true.
                builder.d = I2.f_2.a(navigator.f()).o;
                Y_2 opts = new Y_2();
                opts.a = true;
                builder.e = opts.a;
                builder.b = true;
                builder.c = true;
                return w_2.a;
            }
        }
    }
}
