/*
 * Closes a reader, skipping null and discarding any IOException.
 */
import java.io.IOException;
import java.io.Reader;

class StreamUtil {
	static void close(Reader in) {
		if (in == null) return;
		try {
			in.close();
		} catch (IOException e) {
		}
	}
}
