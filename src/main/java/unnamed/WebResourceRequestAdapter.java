/*
 * Exposes the redirect flag of a WebView resource request by forwarding to its support-library
 * boundary interface.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebResourceRequestBoundaryInterface;

public class WebResourceRequestAdapter {
    public final WebResourceRequestBoundaryInterface boundaryInterface;

    public WebResourceRequestAdapter(WebResourceRequestBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    public boolean isRedirect() {
        // Each call asks the boundary object again; the result is not cached.
        return this.boundaryInterface.isRedirect();
    }
}
