/*
 * Runs in the command's background step and copies a local file, found by a Uri path, into the
 * app's private storage, then returns the copy's path. The source must exist, or
 * FileNotFoundException is thrown. The destination name comes from FileUtils.createGeneratedName
 * applied to the source path. The bytes move through file channels in bounded chunks, and all four
 * streams and channels are closed in the finally block whether or not the copy succeeds.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;

public class CreateAppHomeImageFileCommand extends  CafeBaseCommand<Uri, String> {
	
	private Context context;
	private String commandID;
	/**
	 * Upper limit on bytes per transferFrom call: 1024 * 1024 = 1 MiB.
	 */
	private final static int FILE_COPY_BUFFER_SIZE = 1024 * 1024;
	public CreateAppHomeImageFileCommand(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected String onBackground(Uri... uri) throws Exception {
		Uri fileUri = uri[0];
		ContextWrapper cw = new ContextWrapper(context);

		File source = new File(fileUri.getPath());
		if(!source.exists()) {
			throw new FileNotFoundException();
		}
		
		// The entry returned by getDir is removed if present and recreated as an empty file so the
		// output stream below can write into it.
		File sysDir =  cw.getDir(FileUtils.createGeneratedName(fileUri.getPath()), Context.MODE_PRIVATE);
        
        if(sysDir.exists())
        	sysDir.delete();
        sysDir.createNewFile();
		
        FileInputStream fi = null;
        FileOutputStream fo = null;
        FileChannel fci = null;
        FileChannel fco = null;
	    try {
	    	fi = new FileInputStream(source);
	    	fo = new FileOutputStream(sysDir);
	    	fci = fi.getChannel(); //get file channel
	    	fco = fo.getChannel(); //get file channel
	    	long size = fci.size(); //size of file
	    	long pos = 0;
	    	long count = 0;
	    	while (pos < size) {
	    		// The chunk is the smaller of 1 MiB and the bytes left, so a 2.5 MiB file copies
	    		// as 1 MiB, 1 MiB, then 0.5 MiB. pos advances by the count transferFrom reports,
	    		// so a short transfer just costs another loop pass.
	    		count = size - pos > FILE_COPY_BUFFER_SIZE ? FILE_COPY_BUFFER_SIZE : size - pos;
	    		pos += fco.transferFrom(fci, pos, count);
	    	}
        } finally {
        	// Channels are closed before their streams, and each close swallows its own error so a
        	// failure cannot skip the others.
        	IoUtils.closeSilently(fco);
        	IoUtils.closeSilently(fci);
        	IoUtils.closeSilently(fo);
        	IoUtils.closeSilently(fi);
        }

		return sysDir.getPath();
	}

	@Override
	public String getCommandID() {
		// With no ID set, or an empty one, the class name serves as the ID.
		if (CafeStringUtil.isEmpty(commandID)) {
			return getClass().getName();
		} else {
			return commandID;
		}
	}

	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}

	@Override
	protected void onBeforeCancel() {
	}
}
