/*
 * Sends a MailBean through its own ExternalDAO on a background thread and returns whether the send
 * succeeded. Cancelling the command cancels the DAO's pending request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ExternalDAO;
import net.daum.android.cafe.dao.ExternalDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.MailBean;
import net.daum.android.cafe.model.Response;

/**
 * send mail through cafe
 * 
 */
public class  CafeMailCommand extends CafeBaseCommand<MailBean, Boolean> {
	private ExternalDAO dao = new ExternalDAOImpl();
	
	public CafeMailCommand(Context context) {
		super(context);
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}

	@Override
	protected Boolean onBackground(MailBean... params) {
		MailBean param = params[0];
		try {
			Response res = dao.sendMail(param);		
			// Success depends only on the first character of the response message: "200 OK" gives
			// true, and any message not starting with "2" gives false.
			return res.getMessage().startsWith("2") ? true : false;
		} catch (Exception e) {
			// Any exception is logged and the method falls through to false instead of
			// propagating. This includes the NullPointerException from a null response or a null
			// message.
			Logger.e(e);
		}
		
		return false;
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
}
