package unnamed;

/**
 * A straight line defined by x = {@code x}.
 */
public final class VerticalLine extends LinearMapping {
	
	public final double x;
	/**
	 * Cached inverse; built lazily and kept after first use.
	 */
	public LinearFunction inverseLine;
	
	/**
	 * Create a vertical line.
	 * 
	 * @param x the x coordinate of the line
	 * @param inverseLine the inverse line, or {@code null} to create it on demand
	 */
	public VerticalLine(double x, LinearFunction inverseLine) {
		super();
		this.x = x;
		this.inverseLine = inverseLine;
	}
	
	/**
	 * Create a vertical line.
	 * 
	 * @param x the x coordinate of the line
	 */
	public VerticalLine(double x) {
		super();
		this.x = x;
		this.inverseLine = null;
	}
	
	/** {@inheritDoc} */
	@Override
	public LinearMapping inverse() {
		LinearFunction result = inverseLine;
		if (result == null) {
			// The inverse of x = c is the horizontal line y = c, so slope 0.0 and offset x; for x
			// = 3 it yields y = 3.
			inverseLine = result = new LinearFunction(0.0, x, this);
		}
		return result;
	}
	
	/** {@inheritDoc} */
	@Override
	public double transform(double x) {
		// A vertical line maps no x to a single y, so transform has no value.
		throw new IllegalStateException();
	}
	
	@Override
	public boolean isHorizontal() {
		return false;
	}
	
	/** {@inheritDoc}
	 * 
	 * @return {@code true}
	 */
	@Override
	public boolean isVertical() {
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public double slope() {
		// Slope is undefined for a vertical line.
		throw new IllegalStateException();
	}
	
	@Override
	public String toString() {
		return String.format("x = %g", this.x);
	}
}
