/*
 * Logs a message at info level under a tag that names the calling class, method and line.
 */
package edu.obdevex.common;

import android.util.Log;

public final class DebugLog {
	public static void log(String message) {
		// Frame 3 is taken to be log's caller; wrapping log in another method would shift it.
		String callerClassName = Thread.currentThread().getStackTrace()[3]
				.getClassName();
		
		callerClassName = callerClassName.substring(callerClassName
				.lastIndexOf(".") + 1);
		
		Log.i("YXH - " + callerClassName + "."
				+ Thread.currentThread().getStackTrace()[3].getMethodName()
				+ "():"
				+ Thread.currentThread().getStackTrace()[3].getLineNumber(),
				message);
	}
}
