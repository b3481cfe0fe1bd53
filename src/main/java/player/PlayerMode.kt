package player

/** PlayerHost's stage: catching a direct stream, playing it natively, or the web player fallback. */
enum class PlayerMode { SNIFFING, NATIVE, WEB }
