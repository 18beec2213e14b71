/*
 * Produces a new WebViewProfileConfigurer with no profile on each get; getInstance returns the
 * holder's shared factory.
 */
package unnamed;

public final class WebViewProfileConfigurerFactory implements ObjectProvider {
	@Override
	public Object get() {
    	WebViewProfileConfigurer viewProfileConfigurer = new WebViewProfileConfigurer();
		    viewProfileConfigurer.profile = null;
		
		return viewProfileConfigurer;
    }
	
	public static WebViewProfileConfigurerFactory getInstance() {
		return WebViewProfileConfigurerFactoryHolder.instance;
	}
}
