/*
 * Tests the VDM-SL I/O bindings by evaluating expressions against interop_io.vdmsl, with the
 * standard streams swapped for in-memory buffers. The buffers are static and never reset, so
 * output builds up across every test in the class.
 */
package interop;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.*;
import org.overture.ast.lex.Dialect;
import org.overture.config.Settings;
import org.overture.interpreter.runtime.ValueException;
import org.overture.interpreter.util.InterpreterUtil;
import org.overture.interpreter.values.*;

public class ioTest {
	static ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

	@BeforeClass
	public static void streams() {
		// Stdin is replaced once for the whole class, so only the first reader in the run sees
		// these lines.
		System.setIn(new ByteArrayInputStream("hello there\none\ntwo\n".getBytes()));
		System.setOut(new PrintStream(out));
		System.setErr(new PrintStream(err));
		Settings.dialect = Dialect.VDM_SL;
	}

	static Value run(String e) throws Exception {
		// The spec path is relative, so it is resolved against the working directory.
		return InterpreterUtil.interpret(Dialect.VDM_SL, e, new File("src/main/vdm/interop_io.vdmsl"));
	}

	@Test
	public void readsLines() throws Exception {
		io.main(null);
		// This expects main to have consumed "hello there", which leaves "one" and "two" to be
		// read.
		assertEquals("mk_(\"one\", \"two\")", run("mk_(readLine(), readLine())").toString());
		assertEquals("hello there\none\ntwo\n", out.toString());
	}

	@Test
	public void prints() throws Exception {
		run("printRed(\"red\")");
		run("printGreen(\"green\")");
		assertEquals("redgreen", err.toString());
	}

	@Test
	public void printRedRefusesNonChars() {
		Value n = new IntegerValue(1);
		// A bare integer and a sequence holding an integer must each raise ValueException before
		// fail() is reached.
		for (Value v : new Value[] { n, new SeqValue(new ValueList(n)) }) {
			try {
				io.printRed(v);
				fail();
			} catch (ValueException e) {
			}
		}
	}
}
