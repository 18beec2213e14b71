/*
 * Links the native crash library to the report manager. registerHandler calls a native method to
 * install the native-side handler. hasCrashed is the static entry point that turns an error type
 * and stack lines into a report and saves it through ReportHandlerManager. Uploading that report
 * is left to a later sendCrashReportIfCrashedBefore call.
 */
package net.daum.mf.report.impl.n;

import net.daum.mf.report.NativeCrashException;
import net.daum.mf.report.impl.CrashReportDataFactory;
import net.daum.mf.report.impl.CrashReportInfo;
import net.daum.mf.report.impl.ReportField;
import net.daum.mf.report.impl.ReportHandlerManager;

public class NativeCrashHandler {
	
	public static void hasCrashed(String errorType, String[] stacktrace)
	{
		// Every Throwable is swallowed, including the NullPointerException thrown when the manager
		// was never initialised and its factory is null, so this crash path never throws back to
		// its caller.
		try {
			final Exception nativeCrash = new NativeCrashException();

			ReportHandlerManager reportHandlerManager = ReportHandlerManager.getInstance();
			CrashReportDataFactory crashReportDataFactory = reportHandlerManager.getCrashReportDataFactory();
			final CrashReportInfo crashReportInfo = crashReportDataFactory.createCrashData(nativeCrash);
			// The native error type is stored under KEY.
			crashReportInfo.put(ReportField.KEY, errorType); // Unique code
			
			// A null or empty stack array leaves MA_NATIVE_STACK_TRACE unset.
			if(stacktrace != null && stacktrace.length > 0)
			{
				String nativesStacTtrace = crashReportDataFactory.getNativeStackTrace(stacktrace);
				crashReportInfo.put(ReportField.MA_NATIVE_STACK_TRACE, nativesStacTtrace);
			}
	
			reportHandlerManager.saveCrashInfo(crashReportInfo);
		} catch (Throwable e) {}
	}
	
	public void registerHandler()
	{
		// The boolean result of the native call is ignored.
		enableNativeCrashHandler();
	}
	
	private native boolean enableNativeCrashHandler();
}
