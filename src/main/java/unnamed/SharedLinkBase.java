/*
 * Abstract base that stores a uri field behind final accessors, next to abstract title, uri, state
 * and text members. getCurrentUri returns the stored field, which is separate from the abstract
 * getUri.
 */
package unnamed;

public abstract class SharedLinkBase {
	public String uri;

	public abstract String getTitle();

	public abstract String getUri();

	public abstract boolean isActive();

	public abstract boolean isVisible();

	public abstract void setEnabled(boolean enabled);

	public abstract void setText(String text);

	public final String getCurrentUri() {
		return this.uri;
	}

	public final void setUri(final String uri) {
		this.uri = uri;
	}

	public final void enable() {
		this.setEnabled(true);
	}
}
