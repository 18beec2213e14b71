/*
 * A contract for a cancellable command. It runs with parameters, reports whether it is idle, and
 * carries an ID that CommandManager groups by. It takes a callback and an optional Fragment for
 * delivering results.
 */
package net.daum.android.cafe.command.base;

import androidx.fragment.app.Fragment;

import net.daum.android.cafe.util.memory.Releasable;

public interface IBaseCommand<Param, Result> extends Releasable {
	public void cancel();
	
	public void execute(Param... params); 
	
	public void pause();
	
	public void resume();
	
	public boolean isIdle();
	
	public String getCommandID();

	public void setCommandID(String commandID);
	
	public IBaseCommand<Param, Result> setCallback(ICallback<Result> callback);
	
	public IBaseCommand<Param, Result> setContext(Fragment fragment);
}
