package egovframework.rte.fdl.cmmn.exception.handler;

/**
 * Stand-in for eGovFramework's exception handler type, which Maven Central does not serve.
 * eGovFramework's exception handling calls occur on each registered handler.
 */
public interface ExceptionHandler {
	void occur(Exception ex, String packageName);
}
