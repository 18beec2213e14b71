/*
 * create first builds the delegate's helper from the same configuration. It then wraps that helper
 * in a CopyingOpenHelper, together with the context, database name, file, stream callable and
 * schema version. No copying happens in this class.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * 사전 배포된 파일이 있는 데이터베이스를 연다.
 */
public final class PrepackagedOpenHelperFactory implements OpenHelperFactory {
    public final String database;
    public final File file;
    /**
     * Kept as a raw Callable even though the constructor takes Callable<InputStream>. It is not
     * called here and goes unchanged to CopyingOpenHelper.
     */
    public final Callable prepackagedDatabaseCallable;
    public final OpenHelperFactory delegate;

    public PrepackagedOpenHelperFactory(String database, File file, Callable<InputStream> prepackagedDatabaseCallable, OpenHelperFactory delegate) {
        this.database = database;
        this.file = file;
        this.prepackagedDatabaseCallable = prepackagedDatabaseCallable;
        this.delegate = delegate;
    }

    @Override
    public DatabaseOpenHelper create(OpenHelperConfiguration configuration) {
        final Context context = configuration.context;
        // The version comes from the configuration's callback, so the copying helper and the
        // delegate helper work from the same schema version.
        final int version = configuration.callback.version;
        final DatabaseOpenHelper delegateHelper = delegate.create(configuration);

        return new CopyingOpenHelper(context, database, file, prepackagedDatabaseCallable, version, delegateHelper);
    }

}
