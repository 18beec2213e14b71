/*
 * Outcomes of the web browser: a state carries either a non-null error or a URL string. The base
 * constructor takes only a marker, which both subclasses pass as null.
 */
package net.daum.android.cafe.activity.webbrowser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WebBrowserState {
    public static final int $stable = 8;

    public WebBrowserState(final DefaultConstructorMarker constructorMarker) {

    }
    public static final class ErrorState extends WebBrowserState {

        public final Throwable error;
        public static final int $stable = 8;

        public final Throwable getE() {
            return this.error;
        }

        public ErrorState(final Throwable error) {
            super((DefaultConstructorMarker) null);
            // Dereferencing error makes a null throwable fail at construction, so getE never
            // returns null.
            error.getClass();
            this.error = error;
        }
    }

    public static final class UrlState extends WebBrowserState {

        public final String url;
        public static final int $stable = 0;

        public final String getUrl() {
            return this.url;
        }

        public UrlState(final String url) {
            super((DefaultConstructorMarker) null);
            // Unlike ErrorState, the url isn't checked, so getUrl can return null.
            this.url = url;
        }
    }


}
