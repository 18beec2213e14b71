/*
 * Answers HTTP authentication challenges with Basic credentials obtained from
 * java.net.Authenticator. Each Basic challenge is tried in order. On a 407 the password is
 * requested for the proxy; on any other code it is requested for the origin server. The address is
 * resolved with the route's DNS when one is available, otherwise with this authenticator's own.
 * The first non-null answer produces a retried request carrying an Authorization or
 * Proxy-Authorization header. Non-Basic challenges are skipped, and null is returned when no
 * challenge yields credentials.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ProxyAuthenticator implements HttpAuthenticator {
    public final DnsResolver dns;

    public ProxyAuthenticator() {
        // Defaults to the system DNS resolver.
        this(null, 1, null);
    }

    public ProxyAuthenticator(DnsResolver dns, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i marks dns as omitted, so DnsResolver.SYSTEM takes its place.
        this((i & 1) != 0 ? DnsResolver.SYSTEM : dns);
    }

    public ProxyAuthenticator(DnsResolver dns) {
        dns.getClass();
        this.dns = dns;
    }

    public static InetAddress resolveProxyAddress(Proxy proxy, okhttp3.HttpUrl url, DnsResolver dns) {
        Proxy.Type type = proxy.type();
        // A proxy type mapping to case 1 resolves the target host and uses its first address. A
        // null type maps to -1 and falls through to the proxy's own socket address.
        if ((type == null ? -1 : ProxyTypeSwitchMap.$EnumSwitchMapping$0[type.ordinal()]) == 1) {
            return CollectionsKt.first(dns.lookup(url.host()));
        }
        SocketAddress address = proxy.address();
        address.getClass();
        // The proxy address must be an InetSocketAddress, otherwise this cast throws
        // ClassCastException.
        InetAddress address2 = ((InetSocketAddress) address).getAddress();
        address2.getClass();
        return address2;
    }

    @Override
    public okhttp3.Request authenticate(ConnectionRoute route, okhttp3.Response response) {
        response.getClass();
        List<AuthChallenge> allChallenges = response.challenges();
        okhttp3.Request request = response.request();
        okhttp3.HttpUrl url = request.url();
        // Only 407 counts as a proxy challenge; any other code is answered as origin-server
        // authentication.
        boolean proxyAuth = response.code() == 407;
        // With no route, or a route without a proxy, NO_PROXY is used.
        Proxy proxy = Proxy.NO_PROXY;
        if (route != null) {
            Proxy proxy2 = route.proxy();
            if (proxy2 != null) {
                proxy = proxy2;
            }
        }
        for (AuthChallenge challenge : allChallenges) {
            // The scheme match ignores case, so "basic" also counts.
            if (StringsKt.equals("Basic", challenge.scheme(), true)) {

                DnsResolver resolver = this.dns;
                if (route != null) {
                    okhttp3.Address address = route.address();
                    if (address != null) {
                        DnsResolver addressDns = address.dns();
                        if (addressDns != null) {
                            // The address's own DNS takes precedence over the one given to this
                            // authenticator.
                            resolver = addressDns;
                        }
                    }
                }

                PasswordAuthentication auth;
                if (proxyAuth) {
                    SocketAddress address2 = proxy.address();
                    address2.getClass();
                    InetSocketAddress socket = (InetSocketAddress) address2;
                    // For proxy authentication, the host and port come from the proxy socket, not
                    // from the URL.
                    auth = Authenticator.requestPasswordAuthentication(socket.getHostName(), resolveProxyAddress(proxy, url, resolver), socket.getPort(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), Authenticator.RequestorType.PROXY);
                } else {
                    String host = url.host();
                    proxy.getClass();
                    auth = Authenticator.requestPasswordAuthentication(host, resolveProxyAddress(proxy, url, resolver), url.port(), url.scheme(), challenge.realm(), challenge.scheme(), url.url(), Authenticator.RequestorType.SERVER);
                }

                if (auth != null) {
                    String headerName = proxyAuth ? "Proxy-Authorization" : "Authorization";
                    String userName = auth.getUserName();
                    userName.getClass();
                    char[] password = auth.getPassword();
                    password.getClass();
                    // Credentials are encoded with the charset named by the challenge.
                    String cred = BasicAuth.basic(userName, new String(password), challenge.charset());
                    return request.newBuilder().header(headerName, cred).build();
                }
            }
        }
        return null;
    }
}
