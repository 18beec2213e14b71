/*
 * Sends a Member's grpcode and five of its settings fields to ProfileDao.setProfileMemberInfoOpen
 * in the background. On success it returns that same Member, so the caller gets back what it
 * submitted, and cancelling the command cancels the dao's request.
 */
package net.daum.android.cafe.command.profile;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ProfileDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;

public class ProfileMemberInfoOpenCommand extends CafeBaseCommand<Member, Member> {
	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	ProfileDao dao;
	
	public ProfileMemberInfoOpenCommand(Context context) {
		super(context);
	}

	@Override
	protected Member onBackground(Member... params) throws Exception {
		// Only the first Member is used, and any others passed are ignored.
		Member member = params[0];
		RequestResult result = dao.setProfileMemberInfoOpen(member.getGrpcode(), member.getIdopenlvl(), member.getSaopenlvl(), member.getLdtopenlvl(), member.getMailrcvyn(), member.getMsgrcvyn());
		// A failed RequestResult is turned into a thrown exception taken from
		// result.getException(), so the member comes back only when the request succeeded.
		if (!result.isResultOk())
			throw result.getException();
		return member;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}
}
