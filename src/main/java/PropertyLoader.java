/*
 * Reads a text resource at a URL relative to a base into named sections of lines, skipping blank
 * and comment lines. With headers enabled, each header starts a new section, and lines before any
 * header go into the global section. storeSection turns a section into a key/value Hashtable when
 * every line has the key separator; otherwise it keeps the raw lines as a String array, and an
 * empty section becomes the emptyValue marker. The lookup methods read these by section and key,
 * and need parseStream, directly or through load, to have run first, since sections is null until
 * then.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PropertyLoader {
	public static String defaultName = "";
	public static String defaultValue = "";
	
	protected boolean multiSection;
	protected Hashtable sections;
	
	private static String emptyLine = "";
	private static String commentPrefix = "";
	private static String globalSection = "";
	private static String emptyValue = "";
	private static String keySeparator = "";
	private static String sectionStart = "";
	private static String sectionEnd = "";
	
	static {
		defaultName = decrypt(defaultName);
		defaultValue = decrypt(defaultValue);
		emptyLine = decrypt(emptyLine);
		commentPrefix = decrypt(commentPrefix);
		globalSection = decrypt(globalSection);
		emptyValue = decrypt(emptyValue);
		keySeparator = decrypt(keySeparator);
		sectionStart = decrypt(sectionStart);
		sectionEnd = decrypt(sectionEnd);
	}

	public boolean load(URL codeBase, String fileName) {
		return parseStream(codeBase, fileName, true);
	
	}

	public boolean parseStream(URL codeBase, String resourceName, boolean multiSection) {
		BufferedReader in = null;
		try {
			String currentSection = null;
			Vector storedSection = null;
			
			this.multiSection = multiSection;
			// Each parse replaces the previous table, so results from an earlier resource are
			// dropped.
			sections = new Hashtable();
			
			URL file = new URL(codeBase, resourceName);
			in = new BufferedReader(new InputStreamReader(file.openStream()));
			String inputLine; 
			
			while ((inputLine = in.readLine()) != null) {
				// Lines are trimmed first, so the comment and header tests see the first non-space
				// character.
				inputLine = inputLine.trim();
				if (inputLine.equals(emptyLine) || 
					inputLine.startsWith(commentPrefix) || 
					inputLine.charAt(0) == 0xff) {
					continue;
				} else if (this.multiSection && isSectionHeader(inputLine)) {
					// A section is stored only when the next header arrives or the input ends, so
					// the lines gathered so far go under its name.
					if (currentSection != null) {
						storeSection(currentSection, storedSection);
					}
					currentSection = sectionName(inputLine);
					storedSection = new Vector();
					continue;
				} else if (currentSection == null) { 
					currentSection = globalSection;
					storedSection = new Vector();					
				}
				storedSection.addElement(inputLine);
			} 
			if (currentSection != null) {
				storeSection(currentSection, storedSection);
			}

		} catch (IOException e) {
			return false;
		} finally {
			// The reader is handed to StreamUtil.close on success and on IOException, and it is
			// still null if opening failed.
			StreamUtil.close(in);
		}

		return true;

	}
	
	protected void storeSection(String name, Vector lines) {
		int elementCount = lines.size();
		
		if (elementCount == 0) {
			sections.put(name, emptyValue);
			return;
		}
		
		String[] storedArray = new String[elementCount];
		boolean hasNonKeyValue = false;
		for (int i=0; i<storedArray.length; i++) {
			storedArray[i] = (String)lines.elementAt(i);
			// One line without the separator is enough to keep the whole section as plain lines.
			if (! hasNonKeyValue && (storedArray[i].indexOf(keySeparator) == -1)) {
				hasNonKeyValue = true;
			}
		}

		if (! hasNonKeyValue) {
			Hashtable sectionHash = new Hashtable(storedArray.length);
			for (int i=0; i<storedArray.length; i++) {
				// The key is the text before the first separator and the value is the text after
				// it, both trimmed; a repeated key keeps the later value.
				int keyIndex = storedArray[i].indexOf(keySeparator);
				sectionHash.put(storedArray[i].substring(0,keyIndex).trim(), 
					storedArray[i].substring(keyIndex+1).trim() );
			}
			sections.put(name, sectionHash);
		} else {
			sections.put(name, storedArray);		
		}
		
	}
	
	protected boolean isSectionHeader(String line) {
		return (line.indexOf(sectionStart) != -1) && (line.indexOf(sectionEnd) != -1);
	}

	protected String sectionName(String line) {
		int openingPosition = line.indexOf(sectionStart);
		int closingPosition = line.indexOf(sectionEnd);
		// The name starts one character past the start marker and ends before the end marker; it
		// is lowercased, so callers must look sections up in lowercase.
		return line.substring(openingPosition+1, closingPosition).toLowerCase().trim();
	}

	public String findValue(String key) {
		String value = null;
		
		// In multi-section mode every key/value section is searched, and array sections are
		// skipped; the first hit in the Hashtable's enumeration order wins, and that order does
		// not follow the file.
		if (multiSection) {
			Enumeration sectionNames = sections.keys();
			while (sectionNames.hasMoreElements()) {
				Object element = sections.get(sectionNames.nextElement());
				if (element instanceof Hashtable) {
					value = (String)((Hashtable)element).get(key);
					if (value != null)
						break;
				}
			}
		} else {
			Object element = sections.get(globalSection);
			if (element instanceof Hashtable) {
				value = (String)((Hashtable)element).get(key);
			}
		}
		
		return value;
	
	}

	public String getValue(String sectionName, String propertyName) {
		Object element = sections.get(sectionName);
		// The reference test against emptyValue filters out the marker stored for empty sections,
		// so an absent, array or empty section gives null.
		if (element != null && ! (element instanceof String[]) && element != emptyValue)
			return (String)((Hashtable)element).get(propertyName);
		
		return null;
		
	}
	
	public String[] getArray(String sectionName) {
		Object element = sections.get(sectionName);
		if (element != null && ! (element instanceof Hashtable) && element != emptyValue)
			return (String[])element;
		
		return null;
		
	}
	
	public Hashtable getSection(String sectionName) {
		Object element = sections.get(sectionName);
		if (element != null && ! (element instanceof String[]) && element != emptyValue)
			return (Hashtable)element;
		
		return null;
		
	}
	
   	/**
   	 * XORs each character with a fixed mask, so applying it twice gives back the input.
   	 */
   	private static String decrypt(String string) {
   		int length = string.length();
   		char[] decrypted = new char[length];
   		for (int i=0; i < length; i++) {
   			decrypted[i] = (char)(string.charAt(i) ^ 0xffffe6fa);
   		}
   		
   		return new String(decrypted);
   	}
	
	public int sectionCount() {
		return sections.size();
	
	}

}
