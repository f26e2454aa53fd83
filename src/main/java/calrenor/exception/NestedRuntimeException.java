package calrenor.exception;

/**
 * Base of the project's unchecked exceptions: a message or a wrapped cause.
 */
public class NestedRuntimeException extends RuntimeException {
	public NestedRuntimeException(String msg) {
		super(msg);
	}
	public NestedRuntimeException(Throwable ex) {
		super(ex);
	}
}
