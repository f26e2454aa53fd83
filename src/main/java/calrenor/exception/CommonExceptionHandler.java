/*
 * Implements the eGov ExceptionHandler callback by logging a fixed debug line and printing the
 * stack trace to standard error, ignoring packageName.
 */
package calrenor.exception;

import egovframework.rte.fdl.cmmn.exception.handler.ExceptionHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommonExceptionHandler implements ExceptionHandler {
	protected Log log = LogFactory.getLog(this.getClass());
    @Override
	public void occur(Exception ex, String packageName) {
		log.debug("Default Exeption Handler run...............");
		ex.printStackTrace();
	}
}
