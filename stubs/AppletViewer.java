// Stand-in for the applet's host (a browser or an appletviewer), which this JDK lacks: a window of
// a fixed size, as an applet tag would give it, holding the game; its code base is the folder of the
// compiled classes and resources. It does the least a host does, and no more.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletViewer extends Frame implements AppletStub, AppletContext {
	final FourRivers applet = new FourRivers();
	private final URL codeBase = FourRivers.class.getProtectionDomain().getCodeSource().getLocation();

	AppletViewer() {
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(520, 480));
		add(applet);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		applet.init();
		pack();
		setVisible(true);
		applet.start();
	}

	public static void main(String[] args) {
		new AppletViewer();
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	/**
	 * Every parameter reads as null here, unlike a browser, which returns the values of the applet
	 * tag's PARAM elements.
	 */
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	/**
	 * No clip is ever loaded here, unlike a real host, which fetches one from the URL.
	 */
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.<Applet>singletonList(applet)); }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.<String>emptyList().iterator(); }
}
