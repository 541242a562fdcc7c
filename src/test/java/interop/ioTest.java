package interop;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;
import org.overture.interpreter.runtime.ValueException;
import org.overture.interpreter.values.*;

public class ioTest {

	@Test
	public void mainEchoesLine() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("hello there\n".getBytes()));
		System.setOut(new PrintStream(out));
		io.main(null);
		assertEquals("hello there", out.toString().trim());
	}

	@Test
	public void printRedRefusesNonChars() {
		for (Value v : new Value[] { new IntegerValue(1), new SeqValue(new ValueList(new IntegerValue(1))) }) {
			try {
				io.printRed(v);
				fail();
			} catch (ValueException e) {
			}
		}
	}
}
