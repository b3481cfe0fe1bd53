package com.fenbezo.kino;

import a3.c_2;

import android.app.Application;

import player.MediaCleanup;

/**
 * Сбрасывает кэши в памяти, когда система сообщает о нехватке памяти.
 */
public final class KinoApplication extends Application {

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        MediaCleanup.releaseAll();
        // Failures while clearing go to t3.a.b instead of propagating out of the memory callback.
        try {
            c_2 m = (c_2) S2.a.a(this).c.getValue(); if (m != null) { m.a.F(); m.b.e(); }
        } catch (Throwable t) {
            t3.a.b(t);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // >= UI_HIDDEN: интерфейс скрыт — сбрасываем кэш в памяти.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            try {
                c_2 m = (c_2) S2.a.a(this).c.getValue(); if (m != null) { m.a.F(); m.b.e(); }
            } catch (Throwable t) {
                t3.a.b(t);
            }
        }
        // Media is released only at the highest trim level; lower levels skip it.
        if (level >= TRIM_MEMORY_COMPLETE) {
            MediaCleanup.releaseAll();
        }
    }
}
