package unnamed;

import android.content.DialogInterface;

/**
 * Forwards a click on any dialog button to the owner's state.
 */
public final class DialogClickListener3 implements
		DialogInterface.OnClickListener {
	public final DialogHost owner;

	public DialogClickListener3(DialogHost owner) {
		this.owner = owner;
	}

	/**
	 * The same action runs whichever button was pressed, since which is not read.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.state.apply(true);
	}
}
