/*
 * A component factory whose kind selects what create builds from the container. Kind 0 builds a
 * DefaultHeartBeatController from the Context, the app's persistence key, the LockKey set, a
 * UserAgentSource provider and the qualified executor. Any other kind delegates to
 * FirebaseMessagingRegistrar.createMessaging with the same qualifier.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentFactory {
    public final int kind;
    public final Qualified executorQualifier;

    public MessagingComponentFactory(Qualified executorQualifier, int kind) {
        this.kind = kind;
        this.executorQualifier = executorQualifier;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int i = this.kind;
        Qualified qualifier = this.executorQualifier;
        switch (i) {
            case 0:
                // The component under the qualifier must be an Executor, or this cast throws.
                return new DefaultHeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(LockKey.class), container.getProvider(UserAgentSource.class), (Executor) container.get(qualifier));
            default:
                return FirebaseMessagingRegistrar.createMessaging(qualifier, container);
        }
    }
}
