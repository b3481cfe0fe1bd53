package com.fenbezo.kino;

import coil.Coil;
import coil.memory.MemoryCache;
import com.fenbezo.kino.data.MovieRepository;
import kotlin.ResultKt;

import android.app.Application;

import player.MediaCleanup;

/**
 * Сбрасывает кэши в памяти, когда система сообщает о нехватке памяти.
 */
public final class KinoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MovieRepository.INSTANCE.init(this);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        MediaCleanup.releaseAll();
        // Failures while clearing go to ResultKt.createFailure instead of propagating out of the
        // memory callback.
        try {
            MemoryCache m = Coil.imageLoader(this).getMemoryCache(); if (m != null) { m.clear(); }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // >= UI_HIDDEN: интерфейс скрыт — сбрасываем кэш в памяти.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            try {
                MemoryCache m = Coil.imageLoader(this).getMemoryCache(); if (m != null) { m.clear(); }
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }
        // Media is released only at the highest trim level; lower levels skip it.
        if (level >= TRIM_MEMORY_COMPLETE) {
            MediaCleanup.releaseAll();
        }
    }
}
