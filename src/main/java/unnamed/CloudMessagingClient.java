/*
 * API client for registering and unregistering. Each call builds a task call from a feature flag,
 * a callback holding this client and the request, and a numeric method key, then submits it
 * through doRead and returns the resulting Task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.UnregisterRequest;
import com.google.android.gms.tasks.Task;

/**
 * Client for the cloud messaging API.
 */
public final class CloudMessagingClient extends ServiceApiClient implements MessagingRegistrar {
  /**
   * Shared API descriptor built once when the class loads. It pairs the API name with its client
   * builder and a new client key.
   */
  public static final ServiceApi API;

  static {
    final ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey();
    API = new ServiceApi("CloudMessaging.API", new CloudMessagingClientBuilder(), clientKey);
  }

  /**
   * Creates client for the API. This object can be used for multiple API calls.
   */
  public CloudMessagingClient(final Context context) {
    super(context, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task register(final RegisterRequest registerRequest) {
    return doRead(
            ApiTaskCall.builder().setFeatures(ApiFeatures.REGISTER_FEATURE)
            .run(new RegisterCallback(this, registerRequest)).setMethodKey(39001).build());
  }

  @Override
  public final Task unregister(final UnregisterRequest unregisterRequest) {
   return doRead(
           ApiTaskCall.builder().setFeatures(ApiFeatures.UNREGISTER_FEATURE)
           .run(new UnregisterCallback(this, unregisterRequest)).setMethodKey(39002).build());
  }
}
