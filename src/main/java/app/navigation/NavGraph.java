/*
 * Fills a NavHost builder with the app's destinations, choosing one of two route sets by kind.
 * Kind 0 registers tvhome first and any other kind registers home; both then register categories,
 * catalog, search, favorites, film and player with the same patterns. Each destination's content
 * is wrapped in a V.a with its own fixed int key, and the content objects receive the stored
 * callbacks and navController.
 */
package app.navigation;

import I2.E_2;
import I2.H;

import app.routes.NavArgumentSetup;

import t3.w_2;

public final class NavGraph implements F3.c_2 {
    public final H navController;
    public final F3.c_2 onCatalog;
    public final F3.c_2 onFilm;
    public final F3.c_2 onTvHome;
    public final int kind;

    public NavGraph(F3.c_2 onTvHome, H navController, F3.c_2 onCatalog, F3.c_2 onFilm, int kind) {
        this.kind = kind;
        this.onTvHome = onTvHome;
        this.navController = navController;
        this.onCatalog = onCatalog;
        this.onFilm = onFilm;
    }

    @Override
    public final Object b(Object obj) {
        // Only 0 selects the tvhome set; any other kind builds the home set.
        switch (kind) {
            case 0: {
                E_2 NavHost = (E_2) obj;
                G3.k_2.f(NavHost, "$this$NavHost");
                // Across every call here, the last int is 254 when no argument list is given and
                // 252 when one is.
                p0.c_2.q(NavHost, "tvhome", null, new V.a(1462370315, new ScreenRouteContent(onTvHome, navController, onCatalog), true), 254);
                p0.c_2.q(NavHost, "categories", null, new V.a(431805876, new ListRouteContent(0, onFilm), true), 254);
                // genre and name are declared as arguments, each set up by a NavArgumentSetup with
                // its own kind number; NavigationAction builds catalog?genre=<id>&name=<encoded
                // name> to match.
                p0.c_2.q(NavHost, "catalog?genre={genre}&name={name}", u3.m_2.z(new I2.e_2[]{
                        I2.f_2.f("genre", new NavArgumentSetup(8)),
                        I2.f_2.f("name", new NavArgumentSetup(9))
                }), new V.a(667484051, new ListRouteContent(1, onTvHome), true), 252);
                p0.c_2.q(NavHost, "search", null, new V.a(903162226, new ListRouteContent(2, onTvHome), true), 254);
                p0.c_2.q(NavHost, "favorites", null, new V.a(1138840401, new ListRouteContent(3, onTvHome), true), 254);
                p0.c_2.q(NavHost, "film/{kpId}", null, new V.a(1374518576, new RouteContent(onCatalog, navController, 0), true), 254);
                // The player route declares kpId from the path and t and p from the query,
                // matching the player/<kpId>?t=<title>&p=<poster> text that NavigationAction
                // builds.
                p0.c_2.q(NavHost, "player/{kpId}?t={t}&p={p}", u3.m_2.z(new I2.e_2[]{
                        I2.f_2.f("kpId", new NavArgumentSetup(10)),
                        I2.f_2.f("t", new NavArgumentSetup(11)),
                        I2.f_2.f("p", new NavArgumentSetup(12))
                }), new V.a(1610196751, new DetailRouteContent(navController, 0), true), 252);
                return w_2.a;
            }
            default: {
                E_2 NavHost2 = (E_2) obj;
                G3.k_2.f(NavHost2, "$this$NavHost");
                p0.c_2.q(NavHost2, "home", null, new V.a(1894265305, new RouteContent(onTvHome, navController, 1), true), 254);
                // Unlike kind 0, categories here gets onCatalog rather than onFilm, and the film
                // route below gets onFilm rather than onCatalog.
                p0.c_2.q(NavHost2, "categories", null, new V.a(-1297318910, new ListRouteContent(4, onCatalog), true), 254);
                p0.c_2.q(NavHost2, "catalog?genre={genre}&name={name}", u3.m_2.z(new I2.e_2[]{
                        I2.f_2.f("genre", new NavArgumentSetup(22)),
                        I2.f_2.f("name", new NavArgumentSetup(23))
                }), new V.a(-1981549215, new ListRouteContent(5, onTvHome), true), 252);
                p0.c_2.q(NavHost2, "search", null, new V.a(1629187776, new ListRouteContent(6, onTvHome), true), 254);
                p0.c_2.q(NavHost2, "favorites", null, new V.a(944957471, new ListRouteContent(7, onTvHome), true), 254);
                p0.c_2.q(NavHost2, "film/{kpId}", null, new V.a(260727166, new RouteContent(onFilm, navController, 2), true), 254);
                p0.c_2.q(NavHost2, "player/{kpId}?t={t}&p={p}", u3.m_2.z(new I2.e_2[]{
                        I2.f_2.f("kpId", new NavArgumentSetup(24)),
                        I2.f_2.f("t", new NavArgumentSetup(25)),
                        I2.f_2.f("p", new NavArgumentSetup(26))
                }), new V.a(-423503139, new DetailRouteContent(navController, 1), true), 252);
                return w_2.a;
            }
        }
    }
}
