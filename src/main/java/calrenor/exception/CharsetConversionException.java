/*
 * Subclass of NestedRuntimeException, built from either a message or a wrapped cause.
 */
package calrenor.exception;

public class CharsetConversionException extends NestedRuntimeException {
	public CharsetConversionException(String msg) {
		super(msg);
	}
	public CharsetConversionException(Throwable ex) {
		super(ex);
	}
}
