/*
 * Receives load lifecycle events for a request id: started, completed, canceled, error and
 * upstream discarded. Every method has an empty default body, so an implementer overrides only the
 * events it needs.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    default void onLoadStarted(int requestId, FieldDescriptor2 fieldDescriptor, BindingModel bindingModel, ItemAdapter adapter, int priority) {
    }

    default void onLoadCompleted(int requestId, FieldDescriptor2 fieldDescriptor, BindingModel bindingModel, ItemAdapter adapter) {
    }

    default void onLoadCanceled(int requestId, FieldDescriptor2 fieldDescriptor, BindingModel bindingModel, ItemAdapter adapter) {
    }

    default void onLoadError(int requestId, FieldDescriptor2 fieldDescriptor, BindingModel bindingModel, ItemAdapter adapter, IOException exception, boolean hasCached) {
    }

    default void onUpstreamDiscarded(int requestId, FieldDescriptor2 fieldDescriptor, ItemAdapter adapter) {
    }
}
