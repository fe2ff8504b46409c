// Stand-in for the browser's applet host (plug-in) that starts PrintApplet; no applet host that
// runs on this Java is to be had. It does the host's part only: it puts a new PrintApplet into a
// Frame, shows it, calls init() and start(), and ends when the window is closed.
// Run: java -cp "target/classes:target/dependency/*" stubs/AppletHost.java

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import sps.estimate.PrintApplet;

public class AppletHost
{
    public static void main(String[] args)
    {
        PrintApplet applet = new PrintApplet();
        Frame frame = new Frame("PrintApplet");
        frame.add(applet);
        frame.setSize(400, 300);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                applet.stop();
                applet.destroy();
                System.exit(0);
            }
        });
        frame.setVisible(true);
        applet.init();
        applet.start();
    }
}
