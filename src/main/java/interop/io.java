/*
 * Bridges Overture interpreter values to the console: sequence values are written as characters to
 * standard error, and lines read from standard input are echoed to standard output and returned as
 * sequences.
 */
package interop;

import java.util.Scanner;

import org.overture.interpreter.runtime.ValueException;
import org.overture.interpreter.values.SeqValue;
import org.overture.interpreter.values.Value;
import org.overture.interpreter.values.VoidValue;

public class io {
	/**
	 * Kept in one static field so that input Scanner has buffered is not lost between readLine
	 * calls.
	 */
	static Scanner scanInput = new Scanner(System.in);
	
	public static Value printRed(Value str) throws ValueException {
		if (str instanceof SeqValue) {
			SeqValue seq = (SeqValue) str;
            StringBuilder b = new StringBuilder();

            for (Value v : seq.values) {
                b.append(v.charValue(null));
            }

            System.err.print(b.toString());

            return new VoidValue();
        }

        // Any argument that is not a SeqValue ends here.
        throw new ValueException(0, "error", null);		
	}	
	
	public static Value printGreen(Value str) throws ValueException {
		// Writes to standard error, exactly as printRed does.
		return printRed(str);
	}	
	
	public static Value readLine() throws ValueException {
		// Scanner.nextLine throws NoSuchElementException once standard input has no further line.
		String data = scanInput.nextLine();
		System.out.println(data);
		return new SeqValue(data);
	}	

	public static void main(String[] args) {
		try {
			readLine();
		} catch (ValueException e) {
			e.printStackTrace();
		}
	}

}
