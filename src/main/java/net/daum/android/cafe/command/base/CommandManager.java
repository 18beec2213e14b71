/*
 * A static registry of running commands, grouped by Activity and keyed within each group by
 * command ID. putCommand replaces a command whose ID is already registered for that Activity,
 * cancelling the old one first. clearCommand cancels a whole group and removes it, while
 * pauseCommand and resumeCommand forward to each command in the group. Every per-context method
 * ignores contexts that are not Activities.
 */
package net.daum.android.cafe.command.base;

import android.app.Activity;
import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.log.Logger;

/**
 * Activity 단위로 command 를 commandID 별로 하나씩 관리함
 * 		같은 commandID 의 command 가 다시 들어오면 기존 command 를 취소하고 교체함
 */
public class CommandManager {
	private static final String TAG = CommandManager.class.getSimpleName();
	/**
	 * The outer key is the Activity's string form (""+context, that is, its toString()). The inner
	 * key is getCommandID().
	 */
	private static final Map<String, Map<String, IBaseCommand<?,?>>> commandMap = new HashMap<>();
	
	public static void putCommand(Context context,IBaseCommand<?,?> command){
		if(context == null || !(context instanceof Activity))
			return;
		
		Map<String, IBaseCommand<?,?>> commands;
		if(commandMap.containsKey(""+context)){
			commands = commandMap.get(""+context);
			if(commands.containsKey(command.getCommandID())){
				IBaseCommand<?,?> oldCommand = commands.get(command.getCommandID());
				if(oldCommand != null){
					try{
						// Exceptions from cancel are swallowed, so registration still goes ahead
						// if the old command throws.
						oldCommand.cancel();
					}catch(Exception e){}
				}
			}
		}else{
			commands = new HashMap<String, IBaseCommand<?,?>>();
			commandMap.put(""+context, commands);
		}
		// The put runs on both branches, so the new command always takes the ID's slot, even when
		// the old entry was null.
		commands.put(command.getCommandID(), command);
	};
	
	public static void clearCommand(Context context){
		if(context == null || !(context instanceof Activity))
			return;
		Map<String, IBaseCommand<?,?>> commands = commandMap.get(""+context);
		if(commands != null){
			Collection<IBaseCommand<?,?>> values = commands.values();
			for(IBaseCommand<?,?> command:values){
				try{
					command.cancel();
				}catch(Exception e){}
			}
			// The group is removed after cancelling, so a later putCommand for this Activity
			// starts a fresh map.
			commandMap.remove(""+context);
		}else{
			Logger.d(Logger.Tag.COMMAND_MANAGER, "map is null");
		}
	};
	
	public static void pauseCommand(Context context){
		if(context == null || !(context instanceof Activity))
			return;
		Map<String, IBaseCommand<?,?>> commands = commandMap.get(""+context);
		if(commands != null){
			Collection<IBaseCommand<?,?>> values = commands.values();
			for(IBaseCommand<?,?> command:values){
				try{
					// For CafeBaseCommand these calls do nothing, because its pause and resume are
					// empty.
					command.pause();
				}catch(Exception e){}
			}
		}else{
			Logger.d(Logger.Tag.COMMAND_MANAGER, "map is null");
		}
	};
	
	public static void resumeCommand(Context context){
		if(context == null || !(context instanceof Activity))
			return;
		Map<String, IBaseCommand<?,?>> commands = commandMap.get(""+context);
		if(commands != null){
			Collection<IBaseCommand<?,?>> values = commands.values();
			for(IBaseCommand<?,?> command:values){
				try{
					command.resume();
				}catch(Exception e){}
			}
		}else{
			Logger.d(Logger.Tag.COMMAND_MANAGER, "map is null");
		}
	};
	
	public static void clearAllCommand(){
		// Drops every group without cancelling anything. CafeBaseCommand calls this whenever one
		// of its tasks completes.
		commandMap.clear();		
	}
}
