package app.kino.catalog

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's one preferences DataStore (KinoDataStoreKt), typed for Kotlin callers. */
@Suppress("UNCHECKED_CAST")
fun Context.getKinoDataStore(): DataStore<Preferences> = KinoDataStoreKt.getKinoDataStore(this) as DataStore<Preferences>
