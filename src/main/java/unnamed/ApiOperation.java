package unnamed;

/**
 * Base for API calls made against {@link ServiceApi#API}.
 */
public abstract class ApiOperation extends com.google.android.gms.common.api.internal.a {

  public ApiOperation(ApiClient apiClient) {
    super(ServiceApi.API, apiClient);
  }
}
