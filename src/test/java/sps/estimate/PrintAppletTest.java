/*
 * Runs PrintApplet.init() on its own thread, as a host would, against a local HTTP server on port
 * 9090 that records the request and answers with a preset string. While init runs, a polling loop
 * closes every dialog that shows, and System.err is captured. This lets the tests check two cases:
 * a schedule marshalled by JAXB opens a dialog and leaves stderr empty, while other XML opens none
 * and is reported.
 */
package sps.estimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXB;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** PrintApplet, started as its host starts it, reads the pegging schedule from the server and hands it to printing. */
class PrintAppletTest
{
    HttpServer server;
    /**
     * The test thread and the server's handler thread share these fields, so they are volatile.
     */
    volatile String answer;
    volatile String request;
    final ByteArrayOutputStream errors = new ByteArrayOutputStream();

    @BeforeEach
    void startServer() throws Exception
    {
        // The server uses the fixed port 9090 and the path the applet posts to; only that context
        // is answered.
        server = HttpServer.create(new InetSocketAddress("localhost", 9090), 0);
        server.createContext("/SPS/estimate/web/pegSchedule!updateDetailEstimationItembyitem", exchange -> {
            // Records the method and the body so the test can check what the applet sent.
            request = exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // no connection kept alive for the next test's server on the same port
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopServer()
    {
        server.stop(0);
    }

    /** Runs init() as the host does, closing each dialog that opens; returns how many opened. */
    int init() throws Exception
    {
        PrintStream err = System.err;
        // Autoflush is on so that output from the init thread reaches errors before the assertions
        // read it.
        System.setErr(new PrintStream(errors, true));
        try
        {
            Thread host = new Thread(() -> new PrintApplet().init());
            host.start();
            int dialogs = 0;
            // Polls every 100 ms for at most 30 s while init runs; the limit keeps a hung init
            // from stalling the test.
            for (long end = System.currentTimeMillis() + 30000; host.isAlive() && System.currentTimeMillis() < end; Thread.sleep(100))
            {
                for (Window window : Window.getWindows())
                {
                    if (window instanceof Dialog && window.isShowing())
                    {
                        dialogs++;
                        // The close is sent on the event dispatch thread, and invokeAndWait waits
                        // until that event is handled before polling goes on.
                        EventQueue.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
                    }
                }
            }
            // The join has a time limit; if init is still running, the next assertion reports its
            // stack.
            host.join(5000);
            assertFalse(host.isAlive(), () -> "init() did not return: " + java.util.Arrays.toString(host.getStackTrace()));
            return dialogs;
        }
        finally
        {
            // System.err is restored even when an assertion fails, so later tests write to the
            // real stderr.
            System.setErr(err);
        }
    }

    @Test
    void readsTheScheduleAndOpensThePrintDialog() throws Exception
    {
        StringWriter xml = new StringWriter();
        // The server answers with schedule(25) as JAXB XML, the form of a valid schedule.
        JAXB.marshal(ReportPagesTest.schedule(25), xml);
        answer = xml.toString();
        assertTrue(init() > 0, "no print dialog opened");
        assertEquals("", errors.toString());
        // The applet must send a POST whose body is fillDataParams.
        assertEquals("POST fillDataParams", request);
    }

    @Test
    void anAnswerThatIsNoScheduleIsReportedAndPrintsNothing() throws Exception
    {
        // The answer is well-formed XML that is not a schedule.
        answer = "<estimate><total>12</total></estimate>";
        assertEquals(0, init());
        assertTrue(errors.size() > 0, "nothing reported");
    }
}
