// Stand-in for the estimating web application, the server that fills the report pages and that
// JobLoader and PrintApplet read from. The real server is not part of this project.
// Run: java -cp "target/classes:target/dependency/*" stubs/SpsServer.java [data folder]
// For a request whose last path segment, cut at '!', is NAME, it reads the value holder in
// NAME.xml (java.beans.XMLEncoder form) from the data folder (default stubs/data). If NAME is a
// report page of sps.estimate, it answers with that page filled from the holder and written by
// ObjectOutputStream; otherwise with the holder marshalled by JAXB as XML. No such file: 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.beans.XMLDecoder;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.xml.bind.JAXB;
import sps.estimate.PrintPage;

public class SpsServer
{
    public static void main(String[] args) throws Exception
    {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9090), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        System.out.println("Serving " + data + " at http://localhost:9090/SPS/estimate/web/");
    }

    static void answer(HttpExchange exchange, Path data)
    {
        try (exchange)
        {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1).split("!")[0];
            Path file = data.resolve(name + ".xml");
            if (name.isEmpty() || !Files.isRegularFile(file))
            {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Object holder;
            try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(file.toFile())))
            {
                holder = decoder.readObject();
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            Class<?> page = pageClass(name);
            if (page != null)
            {
                PrintPage filled = (PrintPage) page.getDeclaredConstructor().newInstance();
                filled.fillData(holder);
                try (ObjectOutputStream out = new ObjectOutputStream(body))
                {
                    out.writeObject(filled);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            }
            else
            {
                JAXB.marshal(holder, body);
                exchange.getResponseHeaders().set("Content-Type", "application/xml");
            }
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** The report page class of sps.estimate with this name, or null. */
    static Class<?> pageClass(String name)
    {
        try
        {
            Class<?> page = Class.forName("sps.estimate." + name);
            return PrintPage.class.isAssignableFrom(page) ? page : null;
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }
}
