package unnamed;

public abstract class WorkModelUtils {

	public static final WorkGenerationalId generationalId(androidx.work.impl.model.c workSpec) {
		workSpec.getClass();

		return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
	}
}
