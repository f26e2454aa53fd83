/*
 * Captures System.err while occur runs, then checks that the printed trace includes the wrapped
 * cause's "Caused by" line.
 */
package calrenor.exception;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CommonExceptionHandlerTest {

	@Test
	public void occurPrintsTheWrappedCause() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		try {
			new CommonExceptionHandler().occur(new CharsetConversionException(new IllegalStateException("bad charset")), "calrenor");
		} finally {
			// Restored in finally, so later output goes to the real stream even if occur throws.
			System.setErr(err);
		}
		assertTrue(out.toString().contains("Caused by: java.lang.IllegalStateException: bad charset"));
	}
}
