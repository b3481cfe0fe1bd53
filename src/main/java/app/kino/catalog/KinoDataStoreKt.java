/*
 * Provides a single process-wide preferences DataStore named kino. A static block prepares a
 * delegate holding a migration producer that yields no migrations and a scope on the IO dispatcher
 * with a SupervisorJob; getKinoDataStore builds the store on its first call with double-checked
 * locking and returns that same instance to every later caller, whatever Context it is given.
 */
package app.kino.catalog;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.okio.OkioStorageKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.core.okio.OkioStorage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import okio.FileSystem;
import okio.Path;

import java.io.File;

import java.util.List;

public abstract class KinoDataStoreKt {

    public static final KProperty[] delegatedProperties;
    public static final DataStoreDelegate kinoDataStore$delegate;

    static {
        // Property reference for kinoDataStore; getKinoDataStore only checks it for null before
        // use.
        PropertyReference1Impl property = new PropertyReference1Impl(KinoDataStoreKt.class, "kinoDataStore", "getKinoDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
        // Migration producer that returns no migrations for any context.
        Function1 createFunction = ctx -> CollectionsKt.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps one failed child coroutine of the store from cancelling the whole
        // scope.
        Job job = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        kinoDataStore$delegate = new DataStoreDelegate(createFunction, scope);
    }

    public static final DataStore getKinoDataStore(Context context) {
        DataStoreDelegate delegate = kinoDataStore$delegate;
        KProperty property = delegatedProperties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        // The first read of the volatile field lets callers skip the lock once the store exists.
        DataStore instance = delegate.instance;
        if (instance == null) {
            // Creates the store once under the delegate's lock
            synchronized (delegate.lock) {
                // Checked again under the lock so that two threads racing on the first call build
                // only one store.
                if (delegate.instance == null) {
                    // The file producer below refers to the application context rather than the
                    // context passed in.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = delegate.scope;
                    // Resolved lazily: the file is only located when storage first needs its path,
                    // as an absolute okio Path.
                    Function0 produceFile = () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, NAME);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    // The single-process coordinator means the store assumes no other process
                    // writes the same file.
                    OkioStorage storage = new OkioStorage(FileSystem.SYSTEM, PreferencesSerializer.INSTANCE, (path, fs) -> OkioStorageKt.createSingleProcessCoordinator((Path) path), () -> Path.Companion.get(((File) produceFile.invoke()).getAbsoluteFile()));
                    // With a no-op corruption handler, a corrupted file is not replaced, and the
                    // read error reaches the caller.
                    NoOpCorruptionHandler corruptionHandler = new NoOpCorruptionHandler();
                    // The empty migration list still goes through DataMigrationInitializer, which
                    // then has nothing to run.
                    List migrationList = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));
                    DataStoreImpl impl = new DataStoreImpl(storage, migrationList, corruptionHandler, scope);
                    DataStore inner = new PreferenceDataStore(impl);
                    delegate.instance = new PreferenceDataStore(inner);
                }
                instance = delegate.instance;
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }

    /** The file name of the store (kino.preferences_pb in the app's datastore directory). */
    public static final String NAME = "kino";

    /**
     * State of the lazily built store, as the preferencesDataStore delegate keeps it: the
     * migrations producer, the store's scope, the lock and the instance once built.
     */
    public static final class DataStoreDelegate {
        public final Function1 produceMigrations;
        public final CoroutineScope scope;
        public final Object lock = new Object();
        public volatile DataStore instance;

        public DataStoreDelegate(Function1 produceMigrations, CoroutineScope scope) {
            this.produceMigrations = produceMigrations;
            this.scope = scope;
        }
    }
}
