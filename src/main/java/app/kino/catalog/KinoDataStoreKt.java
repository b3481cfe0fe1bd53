package app.kino.catalog;

import android.content.Context;

import app.lists.ListFactory;
import app.movie.scraper.MovieSource;
import app.moviedetail.MovieCardKt;
import datastore.DataStore;
import datastore.core.DataStoreImpl;
import datastore.core.MigrationState;
import datastore.io.PreferencesSerializer;
import datastore.preferences.DataStoreDefaults;
import datastore.preferences.DataStoreDelegate;
import datastore.storage.FileStorage;
import kt.jvm.functions.Function1;
import kt.jvm.internal.Intrinsics;
import kt.jvm.internal.PropertyReference;
import kt.jvm.internal.Reflection;
import kt.reflect.KProperty;
import ktx.coroutines.CoroutineScope;
import ktx.coroutines.Dispatchers;
import ktx.coroutines.Job;
import ktx.coroutines.Scopes;
import ktx.coroutines.internal.ScopeImpl;
import ktx.coroutines.scheduling.Dispatcher;
import lambdas.Producer;
import util.ProduceFileCallback;

import java.util.List;

/**
 * Holds the process-wide preferences DataStore delegate and creates the store lazily.
 */
public abstract class KinoDataStoreKt {

    public static final KProperty[] delegatedProperties;
    public static final DataStoreDelegate kinoDataStore$delegate;

    static {
        // Property reference that the delegate is keyed by; delegatedProperties[0] reads it back
        // on access.
        PropertyReference property = new PropertyReference(KinoDataStoreKt.class, "kinoDataStore", "getKinoDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{property};
        DataStoreDefaults createFunction = DataStoreDefaults.DEFAULT;
        Dispatcher dispatcher = Dispatchers.IO;
        Job job = Scopes.createJob();
        dispatcher.getClass();
        // The store's scope runs on the IO dispatcher with its own Job, so its work is not tied to
        // any caller's lifetime.
        ScopeImpl scope = Scopes.createScope(MovieCardKt.plusContext(dispatcher, job));
        kinoDataStore$delegate = new DataStoreDelegate(createFunction, scope);
    }

    /**
     * Returns the single DataStore and builds it on first call.
     */
    public static final DataStore getKinoDataStore(Context context) {
        DataStoreDelegate delegate = kinoDataStore$delegate;
        KProperty property = delegatedProperties[0];
        Intrinsics.checkNotNullParameter(property, "property");
        DataStore instance = delegate.instance;
        // The unlocked read is the fast path; the null check is repeated under the lock so two
        // threads never both build a store.
        if (instance == null) {
            // Creates the store once under the delegate's lock
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    // Uses the application context, so the store never holds an Activity or other
                    // short-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced once, when the store is first built, and go into a
                    // single MigrationState.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = delegate.scope;
                    ProduceFileCallback produceFile = new ProduceFileCallback(applicationContext, 8, delegate);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    FileStorage storage = new FileStorage(PreferencesSerializer.INSTANCE, new Producer(4, produceFile));
                    MovieSource corruptionHandler = new MovieSource(16);
                    List migrationList = ListFactory.singletonList(new MigrationState(migrations, null));
                    DataStoreImpl impl = new DataStoreImpl(storage, migrationList, corruptionHandler, scope);
                    DataStore inner = new DataStore(19, impl);
                    // Publishes the instance before leaving the lock; later callers skip the lock
                    // entirely.
                    delegate.instance = new DataStore(19, inner);
                }
                instance = delegate.instance;
                // Non-null here because the branch above assigns it whenever it was null.
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}
