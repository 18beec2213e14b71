/*
 * Success outcome of a work run carrying output Data; two results are equal only when both are
 * this exact class and their output data are equal.
 */
package unnamed;

import androidx.work.Data;

/**
 * A {@link WorkResult} which indicates that the work was successful.
 */
public final class SuccessResultWithData extends WorkResult {
	public final Data mOutputData;

	public SuccessResultWithData() {
		// The no-argument form reports success with Data.EMPTY as its output.
		this(Data.EMPTY);
	}

	public SuccessResultWithData(Data outputData) {
		mOutputData = outputData;
	}

	@Override
	public Data getOutputData() {
		return mOutputData;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || SuccessResultWithData.class != o.getClass()) return false;

		SuccessResultWithData that = (SuccessResultWithData)o;

		return mOutputData.equals(that.mOutputData);
	}

	@Override
	public int hashCode() {
		// Mixes the class identity into the hash alongside the output data's hash.
		int result = SuccessResultWithData.class.getName().hashCode();
		result = 31 * result + mOutputData.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Success {" + "mOutputData=" + mOutputData + '}';
	}
}
