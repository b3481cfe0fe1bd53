package com.fenbezo.kino.data

import app.kino.catalog.PlayerType

/** A source before labelling (PlayersResult.labeledSources numbers them): an iframe URL or a Vibix widget. */
fun PlayerSource(key: String, kind: PlayerType, url: String = "", widget: VibixWidgetAttrs? = null) =
    PlayerSource(key, "", kind, url, widget)

/** Kotlin's copy for the Java PlayersResult. */
fun PlayersResult.copy(
    vibixSources: List<PlayerSource> = this.vibixSources,
    apbugallSource: PlayerSource? = this.apbugallSource,
    veoveoSource: PlayerSource? = this.veoveoSource,
    voiceovers: List<String> = this.voiceovers,
    seasons: Int = this.seasons,
    lastEpisode: Int = this.lastEpisode,
    backdrop: String = this.backdrop,
    quality: String = this.quality,
    done: Boolean = this.done,
) = PlayersResult(vibixSources, apbugallSource, veoveoSource, voiceovers, seasons, lastEpisode, backdrop, quality, done)
