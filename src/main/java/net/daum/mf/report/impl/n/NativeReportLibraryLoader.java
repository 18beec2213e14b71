/*
 * Loads the native report library at most once per process, trying MobileReportLibrary first and
 * DaumMobileReportLibrary as a fallback. isLoaded tells callers whether either load succeeded.
 */
package net.daum.mf.report.impl.n;

public class NativeReportLibraryLoader {

    private static String libName = "MobileReportLibrary";
    private static String preLoadLibname = "DaumMobileReportLibrary";
    private static boolean isLoaded = false;

    public static boolean isLoaded() {
        return isLoaded;
    }
    /**
     * If both loads fail, isLoaded stays false and a later call tries both names again.
     */
    public static void loadLibrary() {
        if(isLoaded == false)
        {
	        try {
	            System.loadLibrary(libName);
	            isLoaded = true;
	        } catch (UnsatisfiedLinkError e) {
	        	try 
	        	{
		            System.loadLibrary(preLoadLibname);
		            isLoaded = true;
	        	}
	        	catch(UnsatisfiedLinkError er){}
	        }
        }
    }
    
}
