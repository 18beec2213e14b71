/*
 * Consumer that builds a ResultParcel from the ResultData's first and second values and passes it
 * to the accepted ResultListener's onResult.
 */
package unnamed;

public final class TaskResultSetter implements Consumer3 {
	public final ResultData source;

	public TaskResultSetter(ResultData resultData) {
		this.source = resultData;
	}

	@Override
	public final void accept(Object obj) {
		ResultData resultData = this.source;
		ResultParcel result = new ResultParcel(resultData.first(), resultData.second());
		((ResultListener) obj).onResult(result);
	}

}
