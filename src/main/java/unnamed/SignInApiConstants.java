/*
 * Builds the sign-in API descriptors once in the static initializer. The public and internal APIs
 * each pair a name with their own client builder and client key, and the profile and email scopes
 * are kept as shared Scope instances.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInApiConstants {
   public static final ApiDescriptor.ClientKey clientKey;
   public static final ApiDescriptor.ClientKey internalClientKey;
   public static final ApiDescriptor.ClientBuilder clientBuilder;
   public static final Scope profileScope;
   public static final Scope emailScope;
   public static final ApiDescriptor signInApi;
   public static final ApiDescriptor signInInternalApi;

   static {
      // Two separate key instances, one for each descriptor.
      clientKey = new ApiDescriptor.ClientKey();
      internalClientKey = new ApiDescriptor.ClientKey();
      clientBuilder = new SignInClientBuilder();
      // The internal builder is reachable only through signInInternalApi, not through a field.
      InternalSignInClientBuilder internalClientBuilder = new InternalSignInClientBuilder();
      profileScope = new Scope("profile");
      emailScope = new Scope("email");
      signInApi = new ApiDescriptor("SignIn.API", clientBuilder, clientKey);
      signInInternalApi = new ApiDescriptor("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
   }
}
