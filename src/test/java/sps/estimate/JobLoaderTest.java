/*
 * Checks JobLoader against a local HTTP server that serves a closeJobPrint page, filled from two
 * closed-job rows and written with ObjectOutputStream, at the path /web/closeJobPrint only. Before
 * each test a fresh server starts on a free port, and the static JobLoader.servletUrl is pointed
 * at it before any get; the server stops after each test.
 */
package sps.estimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** JobLoader reads the page that the server filled and wrote with ObjectOutputStream. */
class JobLoaderTest
{
    HttpServer server;

    @BeforeEach
    void startServer() throws Exception
    {
        // Port 0 lets the system choose a free port, which is read back when servletUrl is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/web/", exchange -> {
            // Any other name under /web/ gets a 404 with no body (length -1), which the second
            // test uses to make get return null.
            if (!exchange.getRequestURI().getPath().equals("/web/closeJobPrint"))
            {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            closeJobPrint page = new closeJobPrint();
            page.fillData(ReportPagesTest.closedJobs(2));
            // A length of 0 asks for a chunked response, because the serialized size is not known
            // before writing.
            exchange.sendResponseHeaders(200, 0);
            try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody()))
            {
                out.writeObject(page);
            }
        });
        server.start();
        // servletUrl is static, so this one assignment reaches every JobLoader the tests create
        // afterwards.
        JobLoader.servletUrl = "http://localhost:" + server.getAddress().getPort() + "/web/";
    }

    @AfterEach
    void stopServer()
    {
        server.stop(0);
    }

    @Test
    void readsThePageWithItsData()
    {
        closeJobPrint page = (closeJobPrint) new JobLoader().get("closeJobPrint");
        assertEquals("2026-12-07", page.getCurrentDate());
        assertEquals("CSC-9", page.getCSC());
        // These lists hold the rows that closedJobs(2) added: Scope 0 and Scope 1, JOB-0 and
        // JOB-1.
        assertEquals(java.util.List.of("Scope 0", "Scope 1"), page.getLineSecType());
        assertEquals(java.util.List.of("JOB-0", "JOB-1"), page.getLengths());
    }

    @Test
    void aMissingPageGivesNullAndTheNextGetAsksForItsOwnName()
    {
        assertNull(new JobLoader().get("Voucher"));
        // A new loader asked right after a failed get still receives the page it names.
        assertEquals("CSC-9", ((closeJobPrint) new JobLoader().get("closeJobPrint")).getCSC());
    }
}
